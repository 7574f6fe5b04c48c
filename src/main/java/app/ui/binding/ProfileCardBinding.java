/*
 * Binds the profile card layout. inflate builds the view tree from LayoutIds.profileCard and
 * passes its root to bind. bind looks up twelve required descendants in a fixed order, then hands
 * them and the root, cast to ConstraintLayout, to the private constructor. The resulting instance
 * only holds final references and sets no text, images or listeners. If a view is missing, bind
 * fails fast with a NullPointerException naming the first id it cannot find, so removing or
 * renaming any of these ids in the layout breaks every caller at bind time.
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

import com.google.android.material.imageview.ShapeableImageView;

import app.podcast.util2.LayoutIds;
import app.podcast.util2.ViewIds;

/**
 * View binding for the {@link LayoutIds#profileCard} layout.
 */
public final class ProfileCardBinding implements ViewBinding {
  /**
   * The only view not found by id: it is the View given to bind, cast to ConstraintLayout, and
   * getRoot returns it.
   */
  private final ConstraintLayout root;

  /**
   * Bound from ViewIds.image, not from an id matching this field's name.
   */
  public final AppCompatImageView avatar;

  public final ConstraintLayout layoutTop;

  public final AppCompatImageView badge;

  public final AppCompatTextView nameText;

  /**
   * Bound from ViewIds.content, so it is a descendant of the root rather than the root itself.
   */
  public final CardView cardView;

  public final ConstraintLayout layoutBottom;

  public final AppCompatTextView textOne;

  public final AppCompatTextView textTwo;

  public final AppCompatTextView textThree;

  public final ShapeableImageView shapeImage;

  public final AppCompatImageView icon;

  /**
   * Bound from ViewIds.label.
   */
  public final AppCompatTextView footerText;

  /**
   * Private, so instances come only from bind, which passes a view for every argument after each
   * lookup has found its view.
   */
  private ProfileCardBinding(final ConstraintLayout root, final AppCompatImageView avatar,
      final ConstraintLayout layoutTop, final AppCompatImageView badge,
      final AppCompatTextView nameText, final CardView cardView,
      final ConstraintLayout layoutBottom, final AppCompatTextView textOne,
      final AppCompatTextView textTwo, final AppCompatTextView textThree,
      final ShapeableImageView shapeImage, final AppCompatImageView icon,
      final AppCompatTextView footerText) {
    this.root = root;
    this.avatar = avatar;
    this.layoutTop = layoutTop;
    this.badge = badge;
    this.nameText = nameText;
    this.cardView = cardView;
    this.layoutBottom = layoutBottom;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.shapeImage = shapeImage;
    this.icon = icon;
    this.footerText = footerText;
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
  public static ProfileCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens separately below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(LayoutIds.profileCard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileCardBinding bind(@NonNull View rootView) {
    // Breaks out to the exception below at the first required view that is missing.
    int id;
    // Lookups run in field order, and each one assigns id first, so a break leaves the failing id
    // behind. If badge and nameText were both absent, only ViewIds.badge is reported, because the
    // block exits at badge's check.
    missingId: {
      id = ViewIds.image;
      AppCompatImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = ViewIds.layoutTop;
      ConstraintLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = ViewIds.badge;
      AppCompatImageView badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      id = ViewIds.nameText;
      AppCompatTextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = ViewIds.content;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = ViewIds.layoutBottom;
      ConstraintLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = ViewIds.textOne;
      AppCompatTextView textOne = ViewBindings.findChildViewById(rootView, id);
      if (textOne == null) {
        break missingId;
      }

      id = ViewIds.textTwo;
      AppCompatTextView textTwo = ViewBindings.findChildViewById(rootView, id);
      if (textTwo == null) {
        break missingId;
      }

      id = ViewIds.textThree;
      AppCompatTextView textThree = ViewBindings.findChildViewById(rootView, id);
      if (textThree == null) {
        break missingId;
      }

      id = ViewIds.shapeImage;
      ShapeableImageView shapeImage = ViewBindings.findChildViewById(rootView, id);
      if (shapeImage == null) {
        break missingId;
      }

      id = ViewIds.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = ViewIds.label;
      AppCompatTextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // The root is cast only after all twelve lookups succeed. A root that is not a
      // ConstraintLayout therefore throws ClassCastException here, not the missing-view exception.
      return new ProfileCardBinding((ConstraintLayout) rootView, avatar, layoutTop, badge, nameText, cardView, layoutBottom, textOne, textTwo, textThree, shapeImage, icon, footerText);
    }
    // Reached only through a break, with id holding the id of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
