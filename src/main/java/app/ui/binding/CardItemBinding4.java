/*
 * Holds typed references to the views of one card item layout: a ConstraintLayout root with an
 * image, a card and a caption. inflate builds the view tree from LayoutIds.cardItem without
 * attaching it, optionally adds it to the parent, and then passes the root to bind. bind looks up
 * each child by id and calls the private constructor only when all three are found, so every
 * public field is set once and is non-null after construction.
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

public final class CardItemBinding4 implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final CardView card;

  @NonNull
  public final AppCompatTextView caption;

  private CardItemBinding4(@NonNull final ConstraintLayout rootView,
      @NonNull final AppCompatImageView image, @NonNull final CardView card,
      @NonNull final AppCompatTextView caption) {
    this.rootView = rootView;
    this.image = image;
    this.card = card;
    this.caption = caption;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardItemBinding4 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets bind see the bare root. When attachToParent is true,
    // parent must be non-null because addView is called on it.
    final View root = inflater.inflate(LayoutIds.cardItem, parent, false);
    if(attachToParent) {
      parent.addView(root);
    }
    return CardItemBinding4.bind(root);
  }

  @NonNull
  public static CardItemBinding4 bind(@NonNull View rootView) {
    int id;
    // A break leaves the labeled block as soon as a lookup returns null, and id still holds the id
    // that failed. For example, if the image is found but the card is not, id is ViewIds.card.
    missingId: {
      id = ViewIds.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = ViewIds.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = ViewIds.label;
      AppCompatTextView caption = ViewBindings.findChildViewById(rootView, id);
      if (caption == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of any other type throws
      // ClassCastException here, after every lookup has succeeded.
      return new CardItemBinding4((ConstraintLayout) rootView, image, card, caption);
    }
    // This is reached only through a break. The resource name of the last id tried goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
