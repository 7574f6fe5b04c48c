package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.podcast.util2.LayoutIds;
import app.podcast.util2.ViewIds;

/**
 * View binding for the {@link LayoutIds#imageButtonCard} layout.
 */
public final class ImageButtonCardBinding implements ViewBinding {
  private final CardView root;

  public final AppCompatImageButton imageButton;

  /**
   * The same object as root, exposed under a second name.
   */
  public final CardView cardView;

  public final AppCompatImageView image;

  public final AppCompatTextView title;

  private ImageButtonCardBinding(final CardView root, final AppCompatImageButton imageButton,
      final CardView cardView, final AppCompatImageView image, final AppCompatTextView title) {
    this.root = root;
    this.imageButton = imageButton;
    this.cardView = cardView;
    this.image = image;
    this.title = title;
  }

  @Override
  public CardView getRoot() {
    return root;
  }

  /**
   * No parent, so the root's XML layout params are ignored and the view is returned detached.
   */
  @NonNull
  public static ImageButtonCardBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static ImageButtonCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False returns the layout root, not the parent. Attaching happens below and needs a non-null
    // parent.
    View root = inflater.inflate(LayoutIds.imageButtonCard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageButtonCardBinding bind(@NonNull View rootView) {
    // Breaks out to the exception below at the first required view that is missing.
    int id;
    missingId: {
      id = ViewIds.imageButton;
      // Checked first. If it is absent, nothing else is checked and the message names
      // ViewIds.imageButton.
      AppCompatImageButton imageButton = ViewBindings.findChildViewById(rootView, id);
      if (imageButton == null) {
        break missingId;
      }

      // Not a lookup: the root is the card. A root of another class throws ClassCastException here
      // rather than the missing-view exception.
      CardView cardView = (CardView) rootView;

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

      return new ImageButtonCardBinding((CardView) rootView, imageButton, cardView, image, title);
    }
    // id holds the ID of whichever lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
