/*
 * Wraps one inflation of the layout made by DetailScreenBinding2. inflate passes its arguments
 * straight through, and the private constructor copies that binding's root and child bindings into
 * final fields. Both objects therefore refer to the same views, and callers can only get an
 * instance from inflate.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.ui.binding.DetailScreenBinding2;
import app.ui.binding.HeaderBinding;
import app.ui.binding.ProgressStatusBinding;
import app.ui.binding.SearchBarBinding;

/**
 * The social search screen's view of the detailScreen layout: the header, status and search bar
 * bindings and the result list, all taken from {@link DetailScreenBinding2}, which binds that layout.
 */
public final class DetailScreenBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final HeaderBinding headerBinding;

    @NonNull
    public final ProgressStatusBinding contentBinding;

    @NonNull
    public final SearchBarBinding sheetBinding;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The child bindings are taken as they are; nothing is inflated or looked up again here.
     */
    private DetailScreenBinding(@NonNull DetailScreenBinding2 screen) {
        this.rootView = screen.getRoot();
        this.headerBinding = screen.headerBinding;
        this.contentBinding = screen.contentBinding;
        this.sheetBinding = screen.sheetBinding;
        this.recyclerView = screen.recyclerView;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DetailScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // With attachToParent true, the inner inflate attaches the root to parent; the flag is not
        // acted on here.
        return new DetailScreenBinding(DetailScreenBinding2.inflate(inflater, parent, attachToParent));
    }

}
