/*
 * Wraps an inflated card item layout and holds typed references to nine required child views plus
 * the root ConstraintLayout. Callers either inflate the layout through inflate, which always hands
 * the new view to bind, or pass an existing view straight to bind. bind looks up each child by id
 * in a fixed order and builds the binding only when every lookup succeeds. Otherwise it throws a
 * NullPointerException naming the first id it could not find. All fields are final and set once in
 * the private constructor, so a binding does not change after creation.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.podcast.util2.LayoutIds;
import app.podcast.util2.ViewIds;

import com.google.android.material.imageview.ShapeableImageView;

public final class CardItemBinding implements ViewBinding {
    @NonNull
    public final ShapeableImageView photoView;

    @NonNull
    public final AppCompatTextView subtitleView;

    @NonNull
    public final AppCompatTextView dateView;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ConstraintLayout infoLayout;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final AppCompatTextView nameView;

    @NonNull
    public final AppCompatImageView badgeView;

    @NonNull
    public final AppCompatImageView imageView;

    /**
     * Root view returned by getRoot; it is kept private so callers reach it only through the
     * ViewBinding interface method.
     */
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Only bind calls this constructor, and only after every lookup has returned a non-null view,
     * so the NonNull annotations hold for all fields.
     */
    private CardItemBinding(@NonNull ConstraintLayout rootLayout, @NonNull AppCompatImageView imageView,
            @NonNull AppCompatImageView badgeView, @NonNull ConstraintLayout infoLayout,
            @NonNull AppCompatTextView nameView, @NonNull CardView cardView, @NonNull ConstraintLayout contentLayout,
            @NonNull ShapeableImageView photoView, @NonNull AppCompatTextView subtitleView,
            @NonNull AppCompatTextView dateView) {
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.badgeView = badgeView;
        this.infoLayout = infoLayout;
        this.nameView = nameView;
        this.cardView = cardView;
        this.contentLayout = contentLayout;
        this.photoView = photoView;
        this.subtitleView = subtitleView;
        this.dateView = dateView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static CardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attachToParent false and adds the view afterwards, so the inflater uses
        // parent only for layout parameters; the layout comes from LayoutIds.cardItem.
        View root = inflater.inflate(LayoutIds.cardItem, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CardItemBinding bind(@NonNull View view) {
        // Holds the id of the lookup in progress, so when the chain stops early it still names the
        // view that was not found, which the error message below reports.
        int id;
        // The labeled block lets every failed null check fall out to the single throw after it;
        // only a complete chain returns from inside.
        missingId: {
            id = ViewIds.coverImage;
            // findChildViewById searches below the given view and returns null when nothing
            // matches, which is what each following if tests.
            AppCompatImageView imageView = ViewBindings.findChildViewById(view, id);
            if (imageView != null) {
                id = ViewIds.badgeIcon;
                AppCompatImageView badgeView = ViewBindings.findChildViewById(view, id);
                if (badgeView != null) {
                    id = ViewIds.infoLayout;
                    ConstraintLayout infoLayout = ViewBindings.findChildViewById(view, id);
                    if (infoLayout != null) {
                        id = ViewIds.nameText;
                        AppCompatTextView nameView = ViewBindings.findChildViewById(view, id);
                        if (nameView != null) {
                            id = ViewIds.cardView;
                            CardView cardView = ViewBindings.findChildViewById(view, id);
                            if (cardView != null) {
                                id = ViewIds.cardContent;
                                ConstraintLayout contentLayout = ViewBindings.findChildViewById(view, id);
                                if (contentLayout != null) {
                                    id = ViewIds.photoImage;
                                    ShapeableImageView photoView = ViewBindings.findChildViewById(view, id);
                                    if (photoView != null) {
                                        id = ViewIds.subtitleText;
                                        AppCompatTextView subtitleView = ViewBindings.findChildViewById(view, id);
                                        if (subtitleView != null) {
                                            id = ViewIds.detailText;
                                            AppCompatTextView dateView = ViewBindings.findChildViewById(view, id);
                                            if (dateView != null) {
                                                // The root is cast to ConstraintLayout only after
                                                // all nine children are found, so a missing child is
                                                // reported before a wrong root type could raise
                                                // ClassCastException.
                                                return new CardItemBinding((ConstraintLayout) view, imageView, badgeView,
                                                        infoLayout, nameView, cardView, contentLayout, photoView, subtitleView,
                                                        dateView);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        // For example, if coverImage and badgeIcon are found but infoLayout is not, id still
        // equals ViewIds.infoLayout here, and the message ends with that resource's full name.
        String missingId0 = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId0));
    }
}
