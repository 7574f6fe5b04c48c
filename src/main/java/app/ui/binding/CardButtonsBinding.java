/*
 * Holds typed references to a CardView-rooted layout with two buttons and one text view. inflate
 * creates the layout and hands its root to bind, which looks up each child by ID and throws a
 * NullPointerException naming the first ID it cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.podcast.util2.LayoutIds;
import app.podcast.util2.ViewIds;

public final class CardButtonsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Bound to the view with the negativeButton ID, while secondButton is bound to the
   * positiveButton ID.
   */
  @NonNull
  public final AppCompatButton firstButton;

  @NonNull
  public final AppCompatButton secondButton;

  @NonNull
  public final CardView card;

  @NonNull
  public final AppCompatTextView label;

  private CardButtonsBinding(@NonNull final CardView rootView,
      @NonNull final AppCompatButton firstButton, @NonNull final AppCompatButton secondButton,
      @NonNull final CardView card, @NonNull final AppCompatTextView label) {
    this.rootView = rootView;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.card = card;
    this.label = label;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardButtonsBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardButtonsBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    final View root = inflater.inflate(LayoutIds.cardButtons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardButtonsBinding bind(@NonNull final View rootView) {
    int id = ViewIds.negativeButton;
    // Each null lookup jumps past the return to the reporting code, which uses whatever id holds
    // at that moment.
    missingId: {
      final AppCompatButton firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }
      id = ViewIds.positiveButton;
      final AppCompatButton secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }
      // A root that is not a CardView throws ClassCastException here, but only after both buttons
      // were found. card and rootView end up as the same object.
      final CardView card = (CardView) rootView;
      // The label is found through the cardTitle ID, not an ID of its own name.
      id = ViewIds.cardTitle;
      final AppCompatTextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }
      return new CardButtonsBinding((CardView) rootView, firstButton, secondButton, card, label);
    }
    // id holds the first view ID that could not be found.
    final String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
