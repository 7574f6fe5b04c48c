/*
 * Wraps a card layout whose root is a CardView and holds typed references to its barrier, two
 * buttons, image, animation view and two text views, so callers reach them without repeated
 * lookups. Either inflate creates the layout and passes its root to bind. bind finds each required
 * child by ID in a fixed order, then either builds the holder or throws a NullPointerException
 * naming the first absent ID. All references are set once in the constructor and never change.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import app.podcast.util2.LayoutIds;
import app.podcast.util2.ViewIds;

public final class CardActionsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final AppCompatButton negativeButton;

  /**
   * This is the same object as the root view, because bind passes the root cast to CardView for
   * both rootView and card.
   */
  @NonNull
  public final CardView card;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final LottieAnimationView animation;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatButton positiveButton;

  private CardActionsBinding(@NonNull final CardView rootView, @NonNull final Barrier barrier,
      @NonNull final AppCompatButton negativeButton, @NonNull final AppCompatButton positiveButton,
      @NonNull final CardView card, @NonNull final AppCompatImageView image,
      @NonNull final LottieAnimationView animation, @NonNull final AppCompatTextView titleText,
      @NonNull final AppCompatTextView subtitleText) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
    this.card = card;
    this.image = image;
    this.animation = animation;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardActionsBinding inflate(@NonNull final LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardActionsBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // The parent is passed but attachment is always false, so the inflater builds layout params
    // from parent without adding the view. Adding is done by hand below, so bind always receives
    // the inflated root. When attachToParent is true, parent must not be null.
    final View root = inflater.inflate(LayoutIds.cardActions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardActionsBinding bind(@NonNull final View rootView) {
    // id is updated before each lookup, so when a lookup returns null the break leaves it holding
    // the view that was not found. For example, if barrier and negativeButton exist but
    // positiveButton does not, the message names positiveButton's resource.
    int id = ViewIds.barrier;
    missingId: {
      final Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }
      id = ViewIds.negativeButton;
      final AppCompatButton negativeButton = ViewBindings.findChildViewById(rootView, id);
      if (negativeButton == null) {
        break missingId;
      }
      id = ViewIds.positiveButton;
      final AppCompatButton positiveButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }
      // The cast sits between lookups. A root that is not a CardView throws ClassCastException
      // here only after the barrier and both buttons were found; if one of those is absent, the
      // missing-view exception comes first.
      final CardView card = (CardView) rootView;
      id = ViewIds.image;
      final AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }
      id = ViewIds.animation;
      final LottieAnimationView animation = ViewBindings.findChildViewById(rootView, id);
      if (animation == null) {
        break missingId;
      }
      id = ViewIds.cardTitle;
      final AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }
      id = ViewIds.secondaryText;
      final AppCompatTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }
      return new CardActionsBinding((CardView) rootView, barrier, negativeButton, positiveButton, card, image, animation, titleText, subtitleText);
    }
    // id holds the first view ID that could not be found.
    final String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
