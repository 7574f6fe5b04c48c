/*
 * Binds the card-with-animation layout. inflate builds the view tree from LayoutIds.cardLottie and
 * passes its root to bind, which can also be called on a root inflated elsewhere. bind looks up
 * seven required descendants by id in a fixed order and stores them, with the root, in final
 * public fields of a new instance. If a child is missing, binding stops with a
 * NullPointerException that names the first absent id.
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

/**
 * View binding for the {@link LayoutIds#cardLottie} layout.
 */
public final class CardLottieBinding implements ViewBinding {
  /**
   * Refers to the same object as cardView, because bind passes rootView for both.
   */
  private final CardView root;

  public final Barrier barrier;

  public final AppCompatButton primaryButton;

  public final AppCompatButton secondaryButton;

  /**
   * Not looked up by id: it is the root view cast to CardView, so it is set whenever bind returns.
   */
  public final CardView cardView;

  public final AppCompatImageView image;

  public final LottieAnimationView animation;

  public final AppCompatTextView title;

  public final AppCompatTextView subtitle;

  private CardLottieBinding(final CardView root, final Barrier barrier,
      final AppCompatButton primaryButton, final AppCompatButton secondaryButton,
      final CardView cardView, final AppCompatImageView image,
      final LottieAnimationView animation, final AppCompatTextView title,
      final AppCompatTextView subtitle) {
    this.root = root;
    this.barrier = barrier;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.cardView = cardView;
    this.image = image;
    this.animation = animation;
    this.title = title;
    this.subtitle = subtitle;
  }

  @Override
  public CardView getRoot() {
    return root;
  }

  /**
   * Passes no parent, so the root gets no layout params from a container and is not attached
   * anywhere.
   */
  @NonNull
  public static CardLottieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds its views.
   *
   * @param inflater The {@link LayoutInflater} used to inflate the UI.
   * @param parent The parent view that this view will be attached to.
   * @param attachToParent Whether an inflated view will be attached to its parent.
   * @return a new instance of this view binding class.
   */
  @NonNull
  public static CardLottieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent with attach set to false lets the inflater size the root's layout params
    // for parent, while attaching is left to the step below. Setting attachToParent to true needs
    // a non-null parent, because addView is called on it.
    View root = inflater.inflate(LayoutIds.cardLottie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardLottieBinding bind(@NonNull View rootView) {
    // Breaks out to the exception below at the first required view that is missing.
    int id;
    // id is assigned before each lookup, so a break still holds the id that failed. For example,
    // if title is absent, barrier through animation were found and id equals ViewIds.title when
    // the block exits.
    missingId: {
      id = ViewIds.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = ViewIds.primaryButton;
      AppCompatButton primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = ViewIds.secondaryButton;
      AppCompatButton secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a CardView. This cast runs after the
      // three lookups above, so a missing barrier or button is reported first.
      CardView cardView = (CardView) rootView;

      id = ViewIds.cardImage;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = ViewIds.animation;
      LottieAnimationView animation = ViewBindings.findChildViewById(rootView, id);
      if (animation == null) {
        break missingId;
      }

      id = ViewIds.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = ViewIds.subtitle;
      AppCompatTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      return new CardLottieBinding((CardView) rootView, barrier, primaryButton, secondaryButton, cardView, image, animation, title, subtitle);
    }
    // Turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
