package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.podcast.util2.LayoutIds;

/**
 * View binding for the {@link LayoutIds#constraintOnly} layout.
 */
public final class ConstraintOnlyBinding implements ViewBinding {
  /**
   * The layout has no bound children; only the root is exposed.
   */
  private final ConstraintLayout root;

  private ConstraintOnlyBinding(final ConstraintLayout root) {
    this.root = root;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Inflates the layout and binds its views.
   *
   * @param inflater The {@link LayoutInflater} used to inflate the UI.
   * @param parent The parent view that this view will be attached to.
   * @param attachToParent Whether an inflated view will be attached to its parent.
   * @return a new instance of this view binding class.
   */
  @NonNull
  public static ConstraintOnlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False returns the layout root, not the parent. Attaching needs a non-null parent.
    View root = inflater.inflate(LayoutIds.constraintOnly, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConstraintOnlyBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at run time, and casting null succeeds. Without this check, a null
    // root would yield a binding whose root is null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no child lookup, so the only remaining failure is ClassCastException for a root
    // that is not a ConstraintLayout.
    return new ConstraintOnlyBinding((ConstraintLayout) rootView);
  }
}
