/*
 * View binding for a layout whose root is a ConstraintLayout holding a ContentLoadingProgressBar:
 * inflate and inflateWithParent build the view tree, then call bind, which looks up the child and
 * wraps root and child in an instance.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;

import app.login4.LayoutIds;
import app.login4.ViewIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ProgressBarBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ContentLoadingProgressBar progressBar;

    private ProgressBarBinding(ConstraintLayout rootView, ContentLoadingProgressBar progressBar) {
        this.rootView = rootView;
        this.progressBar = progressBar;
    }

    /**
     * Throws a NullPointerException naming the missing view's resource when the progress bar child
     * is absent; the root itself must be a ConstraintLayout, or the cast throws.
     */
    public static ProgressBarBinding bind(View rootView) {
        int id = ViewIds.progressBar;
        ContentLoadingProgressBar progressBar = (ContentLoadingProgressBar) ViewBindings.findChildViewById(rootView, id);
        if (progressBar == null) {
            String resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return new ProgressBarBinding((ConstraintLayout) rootView, progressBar);
    }

    public static ProgressBarBinding inflate(LayoutInflater inflater) {
        return inflateWithParent(inflater, null, false);
    }

    public static ProgressBarBinding inflateWithParent(LayoutInflater inflater, ViewGroup container, boolean attachToParent) {
        // Inflates without attaching so that bind receives the layout root rather than the
        // container, then adds it by hand; container must be non-null when attachToParent is true.
        View view = inflater.inflate(LayoutIds.progressBarLayout, container, false);
        if (attachToParent) {
            container.addView(view);
        }
        return bind(view);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
