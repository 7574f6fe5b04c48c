/*
 * Holds typed references to a row layout rooted in a ConstraintLayout that contains a thumbnail
 * image, a CardView and a caption text view. inflate creates the layout and passes its root to
 * bind. bind resolves the three children by ID in order and throws a NullPointerException naming
 * the first one absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.podcast.util2.LayoutIds;
import app.podcast.util2.ViewIds;

public final class CardRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView thumbnail;

  /**
   * In the two card bindings the root itself is the card, but here the card is a child found by
   * its own ID.
   */
  @NonNull
  public final CardView card;

  @NonNull
  public final AppCompatTextView caption;

  private CardRowBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final AppCompatImageView thumbnail, @NonNull final CardView card,
      @NonNull final AppCompatTextView caption) {
    this.rootView = rootView;
    this.thumbnail = thumbnail;
    this.card = card;
    this.caption = caption;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardRowBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // parent only supplies layout params. The view is added by hand when attachToParent is true,
    // which then needs a non-null parent.
    final View root = inflater.inflate(LayoutIds.cardRow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardRowBinding bind(@NonNull final View rootView) {
    int id = ViewIds.thumbnail;
    missingId: {
      final AppCompatImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }
      id = ViewIds.card;
      final CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }
      id = ViewIds.text;
      final AppCompatTextView caption = ViewBindings.findChildViewById(rootView, id);
      if (caption == null) {
        break missingId;
      }
      // The root is cast only once all three children exist, so a wrong root type shows up as
      // ClassCastException only after the lookups succeed.
      return new CardRowBinding((ConstraintLayout) rootView, thumbnail, card, caption);
    }
    // id holds the first view ID that could not be found.
    final String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
