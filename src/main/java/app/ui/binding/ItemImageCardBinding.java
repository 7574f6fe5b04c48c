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

/**
 * View binding for the {@link LayoutIds#itemImageCard} layout.
 */
public final class ItemImageCardBinding implements ViewBinding {
  private final ConstraintLayout root;

  public final AppCompatImageView image;

  /**
   * Looked up under ViewIds.content. Here the root is a ConstraintLayout and the card is one of
   * its children, not the root.
   */
  public final CardView cardView;

  /**
   * Bound from ViewIds.label.
   */
  public final AppCompatTextView title;

  private ItemImageCardBinding(final ConstraintLayout root, final AppCompatImageView image,
      final CardView cardView, final AppCompatTextView title) {
    this.root = root;
    this.image = image;
    this.cardView = cardView;
    this.title = title;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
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
  public static ItemImageCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False returns the layout root rather than the parent. A true attachToParent then needs a
    // non-null parent for addView.
    View root = inflater.inflate(LayoutIds.itemImageCard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageCardBinding bind(@NonNull View rootView) {
    // Breaks out to the exception below at the first required view that is missing.
    int id;
    missingId: {
      id = ViewIds.image;
      // Checked in the order image, content, label. The first absent one is reported.
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = ViewIds.content;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = ViewIds.label;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemImageCardBinding((ConstraintLayout) rootView, image, cardView, title);
    }
    // For example, if image is found but content is not, id is ViewIds.content and its resource
    // name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
