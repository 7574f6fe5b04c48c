/*
 * Binds the itemDetail layout, a ConstraintLayout root with three image views, a Barrier, a title
 * text, a Group and a subtitle text, all required. inflate creates the tree and hands its root to
 * bind. bind resolves the seven children in a fixed order and throws a NullPointerException naming
 * the first missing ID; otherwise it returns an object whose declared fields are all set.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.podcast.util2.LayoutIds;
import app.podcast.util2.ViewIds;

public final class ItemDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView firstIcon;

  @NonNull
  public final AppCompatImageView secondIcon;

  @NonNull
  public final AppCompatImageView thirdIcon;

  /**
   * A Barrier helper is still looked up and required like a visible view, so a layout without
   * ViewIds.divider makes bind fail.
   */
  @NonNull
  public final Barrier divider;

  /**
   * Found under ViewIds.detailTitle, while subtitleText uses the shared ViewIds.primaryText.
   */
  @NonNull
  public final AppCompatTextView titleText;

  /**
   * This is also a helper looked up by ID, so bind fails if ViewIds.contentGroup is absent.
   */
  @NonNull
  public final Group contentGroup;

  @NonNull
  public final AppCompatTextView subtitleText;

  private ItemDetailBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final AppCompatImageView firstIcon, @NonNull final AppCompatImageView secondIcon,
      @NonNull final AppCompatImageView thirdIcon, @NonNull final Barrier divider,
      @NonNull final AppCompatTextView titleText, @NonNull final Group contentGroup,
      @NonNull final AppCompatTextView subtitleText) {
    this.rootView = rootView;
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.thirdIcon = thirdIcon;
    this.divider = divider;
    this.titleText = titleText;
    this.contentGroup = contentGroup;
    this.subtitleText = subtitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // The root is inflated unattached so that bind receives it directly. A true attachToParent
    // then adds it to parent, which must be non-null.
    final View root = inflater.inflate(LayoutIds.itemDetail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailBinding bind(@NonNull final View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    missingId: {
      // Lookups run in field order, so when several views are missing, the earliest one in this
      // sequence is the one reported.
      id = ViewIds.firstIcon;
      final AppCompatImageView firstIcon = ViewBindings.findChildViewById(rootView, id);
      if (firstIcon == null) {
        break missingId;
      }

      id = ViewIds.secondIcon;
      final AppCompatImageView secondIcon = ViewBindings.findChildViewById(rootView, id);
      if (secondIcon == null) {
        break missingId;
      }

      id = ViewIds.thirdIcon;
      final AppCompatImageView thirdIcon = ViewBindings.findChildViewById(rootView, id);
      if (thirdIcon == null) {
        break missingId;
      }

      id = ViewIds.divider;
      final Barrier divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = ViewIds.detailTitle;
      final AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ViewIds.contentGroup;
      final Group contentGroup = ViewBindings.findChildViewById(rootView, id);
      if (contentGroup == null) {
        break missingId;
      }

      id = ViewIds.primaryText;
      final AppCompatTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. The unchecked cast assumes the layout's
      // root is a ConstraintLayout.
      return new ItemDetailBinding((ConstraintLayout) rootView, firstIcon, secondIcon, thirdIcon,
          divider, titleText, contentGroup, subtitleText);
    }
    // Example: with the three icons and the divider present but no view under ViewIds.detailTitle,
    // id holds that ID and the message reads Missing required view with ID: followed by its
    // resource name.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
