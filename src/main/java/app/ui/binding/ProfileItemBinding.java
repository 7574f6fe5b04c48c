/*
 * Inflates or binds a profile item layout and holds typed references to seven required children,
 * plus the root ConstraintLayout, which is also exposed as bodyLayout. inflate uses
 * LayoutIds.profileItem and hands the view to bind. bind looks up each child in a fixed order and
 * throws a NullPointerException naming the first missing id. Several fields share ids with
 * CardItemBinding, so the field names do not match the id names.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.podcast.util2.LayoutIds;
import app.podcast.util2.ViewIds;

import com.google.android.material.imageview.ShapeableImageView;

public final class ProfileItemBinding implements ViewBinding {
    @NonNull
    public final ShapeableImageView coverView;

    /**
     * Found under ViewIds.infoLayout.
     */
    @NonNull
    public final ConstraintLayout itemLayout;

    /**
     * Found under ViewIds.nameText, the same id CardItemBinding binds to nameView.
     */
    @NonNull
    public final AppCompatTextView footerView;

    /**
     * Always the root itself. bind passes rootView both for rootLayout and for this field, so no
     * separate body view is looked up.
     */
    @NonNull
    public final ConstraintLayout bodyLayout;

    @NonNull
    public final AppCompatTextView headerView;

    /**
     * thumbView, labelView and valueView are found under ViewIds.photoImage, ViewIds.subtitleText
     * and ViewIds.detailText.
     */
    @NonNull
    public final ShapeableImageView thumbView;

    @NonNull
    public final AppCompatTextView labelView;

    @NonNull
    public final AppCompatTextView valueView;

    @NonNull
    private final ConstraintLayout rootLayout;

    private ProfileItemBinding(@NonNull ConstraintLayout rootLayout, @NonNull ShapeableImageView coverView,
            @NonNull ConstraintLayout itemLayout, @NonNull AppCompatTextView footerView,
            @NonNull ConstraintLayout bodyLayout, @NonNull AppCompatTextView headerView,
            @NonNull ShapeableImageView thumbView, @NonNull AppCompatTextView labelView,
            @NonNull AppCompatTextView valueView) {
        this.rootLayout = rootLayout;
        this.coverView = coverView;
        this.itemLayout = itemLayout;
        this.footerView = footerView;
        this.bodyLayout = bodyLayout;
        this.headerView = headerView;
        this.thumbView = thumbView;
        this.labelView = labelView;
        this.valueView = valueView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ProfileItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent must be non-null when attachToParent is true, since addView is called on it.
        View root = inflater.inflate(LayoutIds.profileItem, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProfileItemBinding bind(@NonNull View view) {
        int id;
        missingId: {
            id = ViewIds.coverImage;
            ShapeableImageView coverView = ViewBindings.findChildViewById(view, id);
            if (coverView != null) {
                id = ViewIds.infoLayout;
                ConstraintLayout itemLayout = ViewBindings.findChildViewById(view, id);
                if (itemLayout != null) {
                    id = ViewIds.nameText;
                    AppCompatTextView footerView = ViewBindings.findChildViewById(view, id);
                    if (footerView != null) {
                        // The root is cast after the first three children are found, so a wrong
                        // root type fails with ClassCastException before headerText is checked.
                        ConstraintLayout rootView = (ConstraintLayout) view;
                        id = ViewIds.headerText;
                        AppCompatTextView headerView = ViewBindings.findChildViewById(view, id);
                        if (headerView != null) {
                            id = ViewIds.photoImage;
                            ShapeableImageView thumbView = ViewBindings.findChildViewById(view, id);
                            if (thumbView != null) {
                                id = ViewIds.subtitleText;
                                AppCompatTextView labelView = ViewBindings.findChildViewById(view, id);
                                if (labelView != null) {
                                    id = ViewIds.detailText;
                                    AppCompatTextView valueView = ViewBindings.findChildViewById(view, id);
                                    if (valueView != null) {
                                        // rootView is passed twice, filling both rootLayout and
                                        // bodyLayout.
                                        return new ProfileItemBinding(rootView, coverView, itemLayout, footerView, rootView,
                                                headerView, thumbView, labelView, valueView);
                                    }
                                }
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        String missingId0 = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId0));
    }
}
