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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.podcast.util2.LayoutIds;
import app.podcast.util2.ViewIds;

/**
 * View binding for the {@link LayoutIds#itemCard} layout.
 */
public final class ItemCardBinding implements ViewBinding {
  private final CardView root;

  public final AppCompatButton button;

  /**
   * The same object as root: bind casts the root rather than looking it up by ID.
   */
  public final CardView cardView;

  public final View divider;

  public final AppCompatImageView image;

  public final AppCompatTextView title;

  public final AppCompatTextView subtitle;

  private ItemCardBinding(final CardView root, final AppCompatButton button,
      final CardView cardView, final View divider, final AppCompatImageView image,
      final AppCompatTextView title, final AppCompatTextView subtitle) {
    this.root = root;
    this.button = button;
    this.cardView = cardView;
    this.divider = divider;
    this.image = image;
    this.title = title;
    this.subtitle = subtitle;
  }

  @Override
  public CardView getRoot() {
    return root;
  }

  /**
   * With a null parent, the root's layout params from the XML are not applied and the view stays
   * detached.
   */
  @NonNull
  public static ItemCardBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static ItemCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root instead of the parent, while a non-null
    // parent still supplies layout params. Attaching is done separately below.
    View root = inflater.inflate(LayoutIds.itemCard, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardBinding bind(@NonNull View rootView) {
    // Breaks out to the exception below at the first required view that is missing.
    int id;
    missingId: {
      id = ViewIds.primaryButton;
      // Lookups run in this order, so the exception names the first missing view. A view with the
      // right ID but another class throws ClassCastException instead.
      AppCompatButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // The root is the card itself, so it is not searched by ID. A root of any other class fails
      // this cast.
      CardView cardView = (CardView) rootView;

      id = ViewIds.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = ViewIds.cardImage;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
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

      return new ItemCardBinding((CardView) rootView, button, cardView, divider, image, title, subtitle);
    }
    // id holds the last ID tried, so the message names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
