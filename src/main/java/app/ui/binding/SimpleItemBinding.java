/*
 * Wraps an already inflated item view rooted at a ConstraintLayout, with a caption and a thumbnail
 * found by id. The first missing child ends bind with NullPointerException naming its resource.
 * The fields use the platform TextView and ImageView types, so AppCompat subclasses of those
 * widgets also pass the casts.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.podcast.util2.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SimpleItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout itemView;

  @NonNull
  public final TextView captionView;

  @NonNull
  public final ImageView iconView;

  private SimpleItemBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout itemView,
      @NonNull TextView captionView, @NonNull ImageView iconView) {
    this.rootView = rootView;
    this.itemView = itemView;
    this.captionView = captionView;
    this.iconView = iconView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SimpleItemBinding bind(@NonNull View rootView) {
    // The root doubles as itemView. This cast runs first, so a non-ConstraintLayout root throws
    // ClassCastException before any child is checked.
    ConstraintLayout itemView = (ConstraintLayout) rootView;

    int id;
    missingId: {
      // This is the same caption id ItemBinding reads, but here any TextView is accepted rather
      // than only AppCompatTextView.
      id = ViewIds.caption;
      TextView captionView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (captionView == null) {
        break missingId;
      }

      id = ViewIds.thumbnail;
      ImageView iconView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      // rootView and itemView end up as the same object under two fields.
      return new SimpleItemBinding((ConstraintLayout) rootView, itemView, captionView, iconView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
