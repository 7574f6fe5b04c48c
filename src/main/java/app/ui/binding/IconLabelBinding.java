/*
 * Binds an existing view whose root is a ConstraintLayout to its icon and label children. There is
 * no inflate method, so the caller supplies an already-inflated view. bind looks up the icon first
 * and then the label, and throws a NullPointerException naming the first id that is missing.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.podcast.util2.ViewIds;

public final class IconLabelBinding implements ViewBinding {
    @NonNull
    public final AppCompatImageView iconView;

    @NonNull
    public final AppCompatTextView labelView;

    @NonNull
    private final ConstraintLayout rootLayout;

    private IconLabelBinding(@NonNull ConstraintLayout rootLayout, @NonNull AppCompatImageView iconView,
            @NonNull AppCompatTextView labelView) {
        this.rootLayout = rootLayout;
        this.iconView = iconView;
        this.labelView = labelView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static IconLabelBinding bind(@NonNull View view) {
        int id;
        missingId: {
            // If labelIcon is missing, the label is never looked up and the error names labelIcon,
            // even when labelText is also absent.
            id = ViewIds.labelIcon;
            AppCompatImageView iconView = ViewBindings.findChildViewById(view, id);
            if (iconView != null) {
                id = ViewIds.labelText;
                AppCompatTextView labelView = ViewBindings.findChildViewById(view, id);
                if (labelView != null) {
                    // The cast to ConstraintLayout happens only after both children exist.
                    return new IconLabelBinding((ConstraintLayout) view, iconView, labelView);
                }
            }
            break missingId;
        }
        String missingId0 = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId0));
    }
}
