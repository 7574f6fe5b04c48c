/*
 * Inflates or binds a list-item layout with an icon and a title inside a root ConstraintLayout.
 * inflate always passes the created view to bind. bind looks up both children in order and throws
 * a NullPointerException naming the first id it cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.podcast.util2.LayoutIds;
import app.podcast.util2.ViewIds;

public final class ImageTextItemBinding implements ViewBinding {
    /**
     * Same object as the root: bind passes the cast root view both for rootLayout and for this
     * field.
     */
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final AppCompatImageView iconView;

    @NonNull
    public final AppCompatTextView titleView;

    @NonNull
    private final ConstraintLayout rootLayout;

    private ImageTextItemBinding(@NonNull ConstraintLayout rootLayout, @NonNull ConstraintLayout container,
            @NonNull AppCompatImageView iconView, @NonNull AppCompatTextView titleView) {
        this.rootLayout = rootLayout;
        this.container = container;
        this.iconView = iconView;
        this.titleView = titleView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ImageTextItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Uses LayoutIds.imageTextItem and adds the view to parent by hand, so parent must be
        // non-null when attachToParent is true.
        View root = inflater.inflate(LayoutIds.imageTextItem, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ImageTextItemBinding bind(@NonNull View view) {
        // The root is cast before any lookup, so a root of another type fails with
        // ClassCastException before any missing child could be reported.
        ConstraintLayout rootView = (ConstraintLayout) view;
        int id;
        missingId: {
            id = ViewIds.itemIcon;
            AppCompatImageView iconView = ViewBindings.findChildViewById(view, id);
            if (iconView != null) {
                id = ViewIds.itemTitle;
                AppCompatTextView titleView = ViewBindings.findChildViewById(view, id);
                if (titleView != null) {
                    // rootView appears twice, once as the binding root and once as container.
                    return new ImageTextItemBinding(rootView, rootView, iconView, titleView);
                }
            }
            break missingId;
        }
        String missingId0 = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId0));
    }
}
