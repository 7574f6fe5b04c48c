/*
 * Binds the card item layout's views to typed fields, either by inflating the layout or by taking
 * an existing root. inflate builds the view tree and hands it to bind. bind fetches each required
 * child by id, stops at the first one missing, and passes them all to the private constructor. The
 * constructor copies the same view objects into a second set of public fields, so each of five
 * views can be reached under two names that hold one object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import app.podcast.util2.LayoutIds;
import app.podcast.util2.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CardItemBinding2 implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatTextView captionView;

  @NonNull
  public final ShapeableImageView iconView;

  @NonNull
  public final AppCompatCheckBox itemCheckbox;

  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final MaterialCardView itemView;

  @NonNull
  public final AppCompatTextView titleView;

  public final androidx.appcompat.widget.AppCompatCheckBox selectCheckBox;
  public final MaterialCardView cardContainer;
  public final AppCompatTextView captionText;
  public final AppCompatTextView titleText;
  public final ShapeableImageView thumbnailImage;


  private CardItemBinding2(@NonNull MaterialCardView rootView,
      @NonNull AppCompatTextView captionView, @NonNull ShapeableImageView iconView,
      @NonNull AppCompatCheckBox itemCheckbox, @NonNull ConstraintLayout itemLayout,
      @NonNull MaterialCardView itemView, @NonNull AppCompatTextView titleView) {
    this.rootView = rootView;
    this.captionView = captionView;
    this.iconView = iconView;
    this.itemCheckbox = itemCheckbox;
    this.itemLayout = itemLayout;
    this.itemView = itemView;
    this.titleView = titleView;
    // Names the callers read: aliases of the views above, and views looked up here.
    this.selectCheckBox = this.itemCheckbox;
    // cardContainer receives itemView, which bind set to the root card itself, so cardContainer,
    // itemView and getRoot() all return one object.
    this.cardContainer = this.itemView;
    this.captionText = this.captionView;
    this.titleText = this.titleView;
    this.thumbnailImage = this.iconView;

  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardItemBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a parent until a caller
    // adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached. A non-null parent still lets the inflater build matching layout
    // parameters, and attachment then happens by hand, so bind sees the same root either way.
    View root = inflater.inflate(LayoutIds.card_item, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardItemBinding2 bind(@NonNull View rootView) {
    // id keeps the last id tried, so when a lookup fails and control breaks out of the block, the
    // thrown message names exactly that view.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below; reaching the return
    // means every required child was found.
    missingId: {
      id = ViewIds.card_caption;
      AppCompatTextView captionView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (captionView == null) {
        break missingId;
      }

      id = ViewIds.card_image;
      ShapeableImageView iconView = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = ViewIds.card_checkbox;
      AppCompatCheckBox itemCheckbox = (AppCompatCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (itemCheckbox == null) {
        break missingId;
      }

      id = ViewIds.content;
      ConstraintLayout itemLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      // itemView is the root itself, cast without a lookup. A root that is not a MaterialCardView
      // throws ClassCastException here instead of the missing-view error.
      MaterialCardView itemView = (MaterialCardView) rootView;

      id = ViewIds.card_title;
      AppCompatTextView titleView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      return new CardItemBinding2((MaterialCardView) rootView, captionView, iconView, itemCheckbox,
          itemLayout, itemView, titleView);
    }
    // getResourceName turns the numeric id into its resource name for the message. Only the first
    // missing view in lookup order is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
