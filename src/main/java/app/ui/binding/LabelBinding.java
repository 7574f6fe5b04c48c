/*
 * Binds a layout rooted in a ConstraintLayout that holds one required text view found through the
 * text ID. bind throws a NullPointerException naming that ID when the view is absent, and inflate
 * creates the layout and delegates to bind.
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

public final class LabelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView label;

  private LabelBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final AppCompatTextView label) {
    this.rootView = rootView;
    this.label = label;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LabelBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    final View root = inflater.inflate(LayoutIds.label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LabelBinding bind(@NonNull final View rootView) {
    // With only one lookup, no labeled block is needed. id never changes, so the error can be
    // built directly in the null branch.
    final int id = ViewIds.text;
    final AppCompatTextView label = ViewBindings.findChildViewById(rootView, id);
    if (label == null) {
      final String resourceName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    // The cast comes after the lookup, so a root of another type fails with ClassCastException
    // rather than the missing-view error.
    return new LabelBinding((ConstraintLayout) rootView, label);
  }
}
