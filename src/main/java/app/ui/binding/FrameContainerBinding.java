/*
 * Binds the frameContainer layout, a ConstraintLayout root with three FrameLayouts: contentFrame,
 * sideFrame and bottomFrame. bind checks the three frames in that order and throws naming the
 * first one absent. The root itself is also exposed publicly as container.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.podcast.util2.LayoutIds;
import app.podcast.util2.ViewIds;

public final class FrameContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout contentFrame;

  /**
   * Same object as the private root returned by getRoot, exposed publicly under this name.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final FrameLayout sideFrame;

  @NonNull
  public final FrameLayout bottomFrame;

  private FrameContainerBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final FrameLayout contentFrame, @NonNull final ConstraintLayout container,
      @NonNull final FrameLayout sideFrame, @NonNull final FrameLayout bottomFrame) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
    this.container = container;
    this.sideFrame = sideFrame;
    this.bottomFrame = bottomFrame;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrameContainerBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Inflating with attachToParent false makes the result the new root rather than the parent.
    // When attachToParent is true, parent must be non-null for addView.
    final View root = inflater.inflate(LayoutIds.frameContainer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrameContainerBinding bind(@NonNull final View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    missingId: {
      id = ViewIds.contentFrame;
      final FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      // Taken from the root by a cast rather than looked up, so it has no ID check and cannot be
      // the view reported as missing. A root that is not a ConstraintLayout fails here with
      // ClassCastException.
      final ConstraintLayout container = (ConstraintLayout) rootView;

      id = ViewIds.sideFrame;
      final FrameLayout sideFrame = ViewBindings.findChildViewById(rootView, id);
      if (sideFrame == null) {
        break missingId;
      }

      id = ViewIds.bottomFrame;
      final FrameLayout bottomFrame = ViewBindings.findChildViewById(rootView, id);
      if (bottomFrame == null) {
        break missingId;
      }

      return new FrameContainerBinding((ConstraintLayout) rootView, contentFrame, container,
          sideFrame, bottomFrame);
    }
    // For example, with contentFrame and sideFrame present but bottomFrame absent, id is
    // ViewIds.bottomFrame and its resource name ends up in the message.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
