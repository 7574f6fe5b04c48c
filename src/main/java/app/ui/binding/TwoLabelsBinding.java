/*
 * Wraps an existing view whose root is a ConstraintLayout with typed references to two text views.
 * It offers only bind, so callers inflate the layout themselves and pass the root in. bind looks
 * up the first and second label by ID in order and throws a NullPointerException naming the first
 * one it cannot find.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.podcast.util2.ViewIds;

public final class TwoLabelsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView firstLabel;

  @NonNull
  public final AppCompatTextView secondLabel;

  private TwoLabelsBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final AppCompatTextView firstLabel, @NonNull final AppCompatTextView secondLabel) {
    this.rootView = rootView;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoLabelsBinding bind(@NonNull final View rootView) {
    // id is reassigned before the second lookup, so when firstLabel exists but secondLabel does
    // not, the message names secondLabel's resource.
    int id = ViewIds.firstLabel;
    missingId: {
      final AppCompatTextView firstLabel = ViewBindings.findChildViewById(rootView, id);
      if (firstLabel == null) {
        break missingId;
      }
      id = ViewIds.secondLabel;
      final AppCompatTextView secondLabel = ViewBindings.findChildViewById(rootView, id);
      if (secondLabel == null) {
        break missingId;
      }
      // Casting only after both lookups means a wrong root type surfaces as ClassCastException
      // once both labels are found.
      return new TwoLabelsBinding((ConstraintLayout) rootView, firstLabel, secondLabel);
    }
    // id holds the first view ID that could not be found.
    final String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
