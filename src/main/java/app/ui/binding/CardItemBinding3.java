/*
 * Binds the cardItem layout, a ConstraintLayout root holding an image view, a CardView and a text
 * view, all required. inflate creates the tree and passes it to bind. bind resolves the children
 * in the order icon, card, caption and throws on the first one that is absent.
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

public final class CardItemBinding3 implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatTextView captionText;

  private CardItemBinding3(@NonNull final ConstraintLayout rootView,
      @NonNull final AppCompatImageView iconView, @NonNull final CardView cardView,
      @NonNull final AppCompatTextView captionText) {
    this.rootView = rootView;
    this.iconView = iconView;
    this.cardView = cardView;
    this.captionText = captionText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardItemBinding3 inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Passing parent while not attaching lets the inflated root get layout parameters suited to
    // that parent. A true attachToParent then adds the root by hand.
    final View root = inflater.inflate(LayoutIds.cardItem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardItemBinding3 bind(@NonNull final View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    missingId: {
      id = ViewIds.icon;
      final AppCompatImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = ViewIds.contentView;
      // ViewIds.contentView is typed here as a CardView, while ButtonListBinding reads the same ID
      // as a RecyclerView, so the class depends on which layout is being bound.
      final CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = ViewIds.primaryText;
      final AppCompatTextView captionText = ViewBindings.findChildViewById(rootView, id);
      if (captionText == null) {
        break missingId;
      }

      return new CardItemBinding3((ConstraintLayout) rootView, iconView, cardView, captionText);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message. For
    // example, an absent caption reports the primaryText ID.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
