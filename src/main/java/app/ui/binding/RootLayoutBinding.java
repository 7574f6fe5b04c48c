/*
 * Wraps a layout whose root is a ConstraintLayout and keeps no child references. inflate creates
 * the view from LayoutIds.rootScreen and passes it to bind, which only checks for null and casts.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.podcast.util2.LayoutIds;

public final class RootLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootLayout;

    private RootLayoutBinding(@NonNull ConstraintLayout rootLayout) {
        this.rootLayout = rootLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static RootLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // There is no parent here, so attachToParent must be false.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RootLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.rootScreen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RootLayoutBinding bind(@NonNull View view) {
        // With no children to look up, a null view is the only failure reported here, and its
        // message is rootView.
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        // A root of another type fails here with ClassCastException.
        return new RootLayoutBinding((ConstraintLayout) view);
    }
}
