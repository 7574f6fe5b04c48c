/*
 * Wraps an already inflated item view rooted at a ConstraintLayout. bind finds its icon and
 * caption children by id, throws NullPointerException naming the first one absent, and otherwise
 * builds the binding, with the root stored both as rootView and as itemView.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.podcast.util2.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout itemView;

  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final AppCompatTextView captionView;

  private ItemBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout itemView,
      @NonNull AppCompatImageView iconView, @NonNull AppCompatTextView captionView) {
    this.rootView = rootView;
    this.itemView = itemView;
    this.iconView = iconView;
    this.captionView = captionView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root of the wrong type throws ClassCastException even
    // when both children are present.
    ConstraintLayout itemView = (ConstraintLayout) rootView;

    int id;
    missingId: {
      id = ViewIds.icon;
      AppCompatImageView iconView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      // caption is a shared id: SimpleItemBinding reads the same id as a plain TextView, while
      // this class needs an AppCompatTextView or a subclass.
      id = ViewIds.caption;
      AppCompatTextView captionView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (captionView == null) {
        break missingId;
      }

      return new ItemBinding((ConstraintLayout) rootView, itemView, iconView, captionView);
    }
    // Reports only the first missing id, because every failed lookup leaves the labeled block
    // immediately.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
