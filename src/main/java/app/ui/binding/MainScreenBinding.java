/*
 * Binds the main screen, whose root is a CoordinatorLayout, to typed references for its images,
 * animations, buttons, barriers, nested containers, progress bar and text views. It also holds a
 * nested PlayerControlsBinding for the controls section. bind resolves eighteen required children
 * by ID in a fixed order, building the nested binding along the way, and throws a
 * NullPointerException naming the first absent ID. inflate creates the layout and delegates to
 * bind. The constructor then fills a second set of fields, some as aliases of the required
 * references and some by findViewById lookups that may be left null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;

import app.podcast.util2.LayoutIds;
import app.podcast.util2.ViewIds;

public final class MainScreenBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatImageView coverImage;

  @NonNull
  public final LottieAnimationView loadingAnimation;

  @NonNull
  public final AppCompatImageButton closeButton;

  /**
   * This is a binding object rather than a view. It wraps the child found under the playerControls
   * ID and gives access to that section's own views.
   */
  @NonNull
  public final PlayerControlsBinding playerControls;

  @NonNull
  public final Barrier topBarrier;

  @NonNull
  public final Barrier bottomBarrier;

  @NonNull
  public final ShapeableImageView avatar;

  @NonNull
  public final AppCompatImageView badge;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final ConstraintLayout emptyLayout;

  @NonNull
  public final LinearLayoutCompat actionBar;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView footerText;

  /**
   * Holds the same object as playerControls. The next five fields likewise share objects with
   * titleText, subtitleText, coverImage, progress and closeButton, so a state change made through
   * one name is seen through the other.
   */
  public final PlayerControlsBinding toolbar;


  public final androidx.appcompat.widget.AppCompatTextView txtTitle;


  public final androidx.appcompat.widget.AppCompatTextView txtSubTitle;


  public final androidx.appcompat.widget.AppCompatImageView imgArtwork;


  public final android.widget.ProgressBar progressFollow;


  public final androidx.appcompat.widget.AppCompatImageButton btnMinimize;


  /**
   * Filled by findViewById in the constructor and never checked, so this field and the five after
   * it are null when the layout has no matching view.
   */
  public final androidx.appcompat.widget.AppCompatTextView txtDescription;


  public final androidx.appcompat.widget.AppCompatImageView imgShare;


  public final androidx.appcompat.widget.AppCompatImageView imgTimer;


  public final androidx.appcompat.widget.LinearLayoutCompat layoutTimer;


  public final com.airbnb.lottie.LottieAnimationView btnLikeSong;


  public final androidx.appcompat.widget.AppCompatImageView btnFollow;


  private MainScreenBinding(@NonNull final CoordinatorLayout rootView,
      @NonNull final AppCompatImageView coverImage,
      @NonNull final LottieAnimationView loadingAnimation,
      @NonNull final AppCompatImageButton closeButton,
      @NonNull final PlayerControlsBinding playerControls, @NonNull final Barrier topBarrier,
      @NonNull final Barrier bottomBarrier, @NonNull final ShapeableImageView avatar,
      @NonNull final AppCompatImageView badge, @NonNull final AppCompatImageView icon,
      @NonNull final ConstraintLayout headerLayout, @NonNull final ConstraintLayout contentLayout,
      @NonNull final ConstraintLayout footerLayout, @NonNull final ConstraintLayout emptyLayout,
      @NonNull final LinearLayoutCompat actionBar, @NonNull final ProgressBar progress,
      @NonNull final AppCompatTextView titleText, @NonNull final AppCompatTextView subtitleText,
      @NonNull final AppCompatTextView footerText) {
    this.rootView = rootView;
    this.coverImage = coverImage;
    this.loadingAnimation = loadingAnimation;
    this.closeButton = closeButton;
    this.playerControls = playerControls;
    this.topBarrier = topBarrier;
    this.bottomBarrier = bottomBarrier;
    this.avatar = avatar;
    this.badge = badge;
    this.icon = icon;
    this.headerLayout = headerLayout;
    this.contentLayout = contentLayout;
    this.footerLayout = footerLayout;
    this.emptyLayout = emptyLayout;
    this.actionBar = actionBar;
    this.progress = progress;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.footerText = footerText;
    // Names the callers read: aliases of the views above, and views looked up here.
    this.toolbar = this.playerControls;
    this.txtTitle = this.titleText;
    this.txtSubTitle = this.subtitleText;
    this.imgArtwork = this.coverImage;
    this.progressFollow = this.progress;
    this.btnMinimize = this.closeButton;
    // Unlike the lookups in bind, these go through rootView.findViewById, which also checks the
    // root itself and returns null without throwing.
    this.txtDescription = rootView.findViewById(ViewIds.txtDescription);
    this.imgShare = rootView.findViewById(ViewIds.imgShare);
    this.imgTimer = rootView.findViewById(ViewIds.imgTimer);
    this.layoutTimer = rootView.findViewById(ViewIds.layoutTimer);
    this.btnLikeSong = rootView.findViewById(ViewIds.btnLikeSong);
    this.btnFollow = rootView.findViewById(ViewIds.btnFollow);

  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainScreenBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // parent only supplies layout params. When attachToParent is true, the view is added by hand
    // and parent must be non-null.
    final View root = inflater.inflate(LayoutIds.mainScreen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainScreenBinding bind(@NonNull final View rootView) {
    // id is reassigned before each lookup, so the exception names the earliest absent view. With
    // coverImage and loadingAnimation present but closeButton absent, it names closeButton's
    // resource.
    int id = ViewIds.coverImage;
    missingId: {
      final AppCompatImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }
      id = ViewIds.loadingAnimation;
      final LottieAnimationView loadingAnimation = ViewBindings.findChildViewById(rootView, id);
      if (loadingAnimation == null) {
        break missingId;
      }
      id = ViewIds.closeButton;
      final AppCompatImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }
      id = ViewIds.playerControls;
      // Only the container view is found here; its children are resolved by
      // PlayerControlsBinding.bind.
      final View playerControlsView = ViewBindings.findChildViewById(rootView, id);
      if (playerControlsView == null) {
        break missingId;
      }
      // This nested bind runs before the remaining lookups. Any exception it throws propagates out
      // of this method before topBarrier and the views after it are checked.
      final PlayerControlsBinding playerControls = PlayerControlsBinding.bind(playerControlsView);
      id = ViewIds.topBarrier;
      final Barrier topBarrier = ViewBindings.findChildViewById(rootView, id);
      if (topBarrier == null) {
        break missingId;
      }
      id = ViewIds.bottomBarrier;
      final Barrier bottomBarrier = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarrier == null) {
        break missingId;
      }
      id = ViewIds.avatar;
      final ShapeableImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }
      id = ViewIds.badge;
      final AppCompatImageView badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }
      id = ViewIds.icon;
      final AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }
      id = ViewIds.headerLayout;
      final ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }
      id = ViewIds.contentLayout;
      final ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }
      id = ViewIds.footerLayout;
      final ConstraintLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }
      id = ViewIds.emptyLayout;
      final ConstraintLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }
      id = ViewIds.actionBar;
      final LinearLayoutCompat actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }
      id = ViewIds.progress;
      final ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }
      id = ViewIds.titleText;
      final AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }
      id = ViewIds.subtitleText;
      final AppCompatTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }
      // The footer text is found through the secondaryText ID, which the action card binding also
      // uses for its subtitle.
      id = ViewIds.secondaryText;
      final AppCompatTextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }
      // The root is cast to CoordinatorLayout only after all eighteen lookups succeed; another
      // root type throws ClassCastException here.
      return new MainScreenBinding((CoordinatorLayout) rootView, coverImage, loadingAnimation, closeButton, playerControls, topBarrier, bottomBarrier, avatar, badge, icon, headerLayout, contentLayout, footerLayout, emptyLayout, actionBar, progress, titleText, subtitleText, footerText);
    }
    // id holds the first view ID that could not be found.
    final String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
