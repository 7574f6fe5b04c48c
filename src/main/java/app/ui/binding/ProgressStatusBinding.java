/*
 * Binds an existing view with a LinearLayoutCompat root to a progress bar and a message text. bind
 * looks up the progress bar and then the message, and throws a NullPointerException naming the
 * first id it cannot find. There is no inflate method.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.podcast.util2.ViewIds;

public final class ProgressStatusBinding implements ViewBinding {
    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final AppCompatTextView messageView;

    /**
     * The root type is LinearLayoutCompat, not ConstraintLayout as in the other bindings here, so
     * getRoot returns that type.
     */
    @NonNull
    private final LinearLayoutCompat rootLayout;

    private ProgressStatusBinding(@NonNull LinearLayoutCompat rootLayout, @NonNull ProgressBar progressBar,
            @NonNull AppCompatTextView messageView) {
        this.rootLayout = rootLayout;
        this.progressBar = progressBar;
        this.messageView = messageView;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ProgressStatusBinding bind(@NonNull View view) {
        int id;
        missingId: {
            id = ViewIds.statusProgress;
            ProgressBar progressBar = ViewBindings.findChildViewById(view, id);
            if (progressBar != null) {
                id = ViewIds.statusMessage;
                AppCompatTextView messageView = ViewBindings.findChildViewById(view, id);
                if (messageView != null) {
                    // The root cast succeeds only when the view passed to bind is a
                    // LinearLayoutCompat.
                    return new ProgressStatusBinding((LinearLayoutCompat) view, progressBar, messageView);
                }
            }
            break missingId;
        }
        String missingId0 = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId0));
    }
}
