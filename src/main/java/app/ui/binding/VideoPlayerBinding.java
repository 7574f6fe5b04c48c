/*
 * Binds the videoPlayer layout, a ConstraintLayout tree around a VideoView, to typed fields.
 * inflate creates the tree and calls bind. bind resolves twenty-nine required children by id in a
 * fixed order and throws a NullPointerException naming the first one that is absent. The private
 * constructor stores those views and then makes eleven more lookups of its own with findViewById
 * on the root. Those extra lookups are not checked, so callers get two kinds of fields: @NonNull
 * ones that bind has checked, and unannotated ones that may be null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.podcast.util2.LayoutIds;
import app.podcast.util2.ViewIds;

public final class VideoPlayerBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout root;

  /**
   * The first child bind looks for; if it is absent, nothing else is searched.
   */
  @NonNull
  public final VideoView videoView;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final ConstraintLayout centerLayout;

  @NonNull
  public final ConstraintLayout bottomLayout;

  /**
   * Barrier and Group are ConstraintLayout helpers; bind looks them up by id like any other child.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final ConstraintLayout infoLayout;

  @NonNull
  public final AppCompatImageView closeImage;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final AppCompatTextView durationText;

  /**
   * groupA, groupB and groupC come from ids firstGroup, secondGroup and thirdGroup, in that order.
   */
  @NonNull
  public final Group groupA;

  @NonNull
  public final Group groupB;

  @NonNull
  public final Group groupC;

  @NonNull
  public final CardView thumbnailCard;

  @NonNull
  public final AppCompatImageView thumbnailImage;

  @NonNull
  public final ConstraintLayout overlayLayout;

  @NonNull
  public final Barrier overlayBarrier;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final ProgressBar secondProgress;

  @NonNull
  public final AppCompatTextView timeText;

  @NonNull
  public final ConstraintLayout playerLayout;

  @NonNull
  public final AppCompatImageView playIcon;

  @NonNull
  public final AppCompatTextView volumeText;

  @NonNull
  public final AppCompatTextView speedText;

  @NonNull
  public final AppCompatTextView qualityText;

  /**
   * Bound to the view with id emptyText.
   */
  @NonNull
  public final AppCompatTextView captionText;

  @NonNull
  public final Barrier endBarrier;

  public final ConstraintLayout followBtn;

  public final androidx.appcompat.widget.AppCompatImageView followIcon;

  public final androidx.appcompat.widget.AppCompatTextView followText;

  /**
   * The only LinearLayoutCompat field; like its neighbours, it is null when the layout has no such
   * id.
   */
  public final androidx.appcompat.widget.LinearLayoutCompat btnLayout;

  public final androidx.appcompat.widget.AppCompatTextView controlText;

  public final androidx.appcompat.widget.AppCompatTextView networkMessage;

  /**
   * A ConstraintLayout Group, the same type as groupA; it is null when the layout has no
   * groupNetwork id.
   */
  public final androidx.constraintlayout.widget.Group groupNetwork;

  public final androidx.appcompat.widget.AppCompatTextView notifyText;

  /**
   * shareBtn, shareIcon and shareText follow the same unchecked rule, so test each for null before
   * use.
   */
  public final ConstraintLayout shareBtn;

  public final AppCompatImageView shareIcon;

  public final AppCompatTextView shareText;

  /**
   * Private and reached only from bind; the arguments are already null-checked, while the views
   * looked up at the end of the body are not.
   */
  private VideoPlayerBinding(@NonNull ConstraintLayout root, @NonNull VideoView videoView,
      @NonNull ConstraintLayout topLayout, @NonNull ConstraintLayout centerLayout,
      @NonNull ConstraintLayout bottomLayout, @NonNull Barrier barrier,
      @NonNull AppCompatTextView titleText, @NonNull AppCompatImageView iconImage,
      @NonNull FrameLayout frameContainer, @NonNull ConstraintLayout infoLayout,
      @NonNull AppCompatImageView closeImage, @NonNull ProgressBar loadingProgress,
      @NonNull AppCompatTextView durationText, @NonNull Group groupA, @NonNull Group groupB,
      @NonNull Group groupC, @NonNull CardView thumbnailCard,
      @NonNull AppCompatImageView thumbnailImage, @NonNull ConstraintLayout overlayLayout,
      @NonNull Barrier overlayBarrier, @NonNull AppCompatTextView subtitleText,
      @NonNull ProgressBar secondProgress, @NonNull AppCompatTextView timeText,
      @NonNull ConstraintLayout playerLayout, @NonNull AppCompatImageView playIcon,
      @NonNull AppCompatTextView volumeText, @NonNull AppCompatTextView speedText,
      @NonNull AppCompatTextView qualityText, @NonNull AppCompatTextView captionText,
      @NonNull Barrier endBarrier) {
    this.root = root;
    this.videoView = videoView;
    this.topLayout = topLayout;
    this.centerLayout = centerLayout;
    this.bottomLayout = bottomLayout;
    this.barrier = barrier;
    this.titleText = titleText;
    this.iconImage = iconImage;
    this.frameContainer = frameContainer;
    this.infoLayout = infoLayout;
    this.closeImage = closeImage;
    this.loadingProgress = loadingProgress;
    this.durationText = durationText;
    this.groupA = groupA;
    this.groupB = groupB;
    this.groupC = groupC;
    this.thumbnailCard = thumbnailCard;
    this.thumbnailImage = thumbnailImage;
    this.overlayLayout = overlayLayout;
    this.overlayBarrier = overlayBarrier;
    this.subtitleText = subtitleText;
    this.secondProgress = secondProgress;
    this.timeText = timeText;
    this.playerLayout = playerLayout;
    this.playIcon = playIcon;
    this.volumeText = volumeText;
    this.speedText = speedText;
    this.qualityText = qualityText;
    this.captionText = captionText;
    this.endBarrier = endBarrier;
    // Names the callers read: aliases of the views above, and views looked up here.
    this.followBtn = root.findViewById(ViewIds.followBtn);
    // findViewById searches root and everything under it. The result is cast to the field's type,
    // so a view of another type under the id throws ClassCastException.
    this.followIcon = root.findViewById(ViewIds.followIcon);
    this.followText = root.findViewById(ViewIds.followText);
    this.btnLayout = root.findViewById(ViewIds.btnLayout);
    this.controlText = root.findViewById(ViewIds.controlText);
    this.networkMessage = root.findViewById(ViewIds.networkMessage);
    this.groupNetwork = root.findViewById(ViewIds.groupNetwork);
    this.notifyText = root.findViewById(ViewIds.notifyText);
    this.shareBtn = root.findViewById(ViewIds.shareBtn);
    this.shareIcon = root.findViewById(ViewIds.shareIcon);
    this.shareText = root.findViewById(ViewIds.shareText);
  }

  /**
   * Returns the ConstraintLayout given to bind, the same view the constructor used as the base for
   * its extra lookups.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static VideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // parent contributes layout params only; attachToParent decides whether addView adds the root
    // to it.
    View root = inflater.inflate(LayoutIds.videoPlayer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * All twenty-nine lookups are required, and their order decides which id is reported when
   * several are missing. For example, a layout missing both the title text and the play icon
   * reports ViewIds.titleText.
   */
  @NonNull
  public static VideoPlayerBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    missingId: {
      // Unlike the constructor's findViewById, ViewBindings.findChildViewById skips rootView
      // itself and searches only below it.
      id = ViewIds.videoView;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id = ViewIds.topLayout);
      if (topLayout == null) {
        break missingId;
      }

      ConstraintLayout centerLayout = ViewBindings.findChildViewById(rootView, id = ViewIds.centerLayout);
      if (centerLayout == null) {
        break missingId;
      }

      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id = ViewIds.bottomLayout);
      if (bottomLayout == null) {
        break missingId;
      }

      Barrier barrier = ViewBindings.findChildViewById(rootView, id = ViewIds.barrier);
      if (barrier == null) {
        break missingId;
      }

      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id = ViewIds.titleText);
      if (titleText == null) {
        break missingId;
      }

      AppCompatImageView iconImage = ViewBindings.findChildViewById(rootView, id = ViewIds.iconImage);
      if (iconImage == null) {
        break missingId;
      }

      FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id = ViewIds.frameContainer);
      if (frameContainer == null) {
        break missingId;
      }

      ConstraintLayout infoLayout = ViewBindings.findChildViewById(rootView, id = ViewIds.infoLayout);
      if (infoLayout == null) {
        break missingId;
      }

      AppCompatImageView closeImage = ViewBindings.findChildViewById(rootView, id = ViewIds.closeImage);
      if (closeImage == null) {
        break missingId;
      }

      ProgressBar loadingProgress = ViewBindings.findChildViewById(rootView, id = ViewIds.loadingProgress);
      if (loadingProgress == null) {
        break missingId;
      }

      AppCompatTextView durationText = ViewBindings.findChildViewById(rootView, id = ViewIds.durationText);
      if (durationText == null) {
        break missingId;
      }

      Group groupA = ViewBindings.findChildViewById(rootView, id = ViewIds.firstGroup);
      if (groupA == null) {
        break missingId;
      }

      Group groupB = ViewBindings.findChildViewById(rootView, id = ViewIds.secondGroup);
      if (groupB == null) {
        break missingId;
      }

      Group groupC = ViewBindings.findChildViewById(rootView, id = ViewIds.thirdGroup);
      if (groupC == null) {
        break missingId;
      }

      CardView thumbnailCard = ViewBindings.findChildViewById(rootView, id = ViewIds.thumbnailCard);
      if (thumbnailCard == null) {
        break missingId;
      }

      AppCompatImageView thumbnailImage = ViewBindings.findChildViewById(rootView, id = ViewIds.thumbnailImage);
      if (thumbnailImage == null) {
        break missingId;
      }

      ConstraintLayout overlayLayout = ViewBindings.findChildViewById(rootView, id = ViewIds.overlayLayout);
      if (overlayLayout == null) {
        break missingId;
      }

      Barrier overlayBarrier = ViewBindings.findChildViewById(rootView, id = ViewIds.overlayBarrier);
      if (overlayBarrier == null) {
        break missingId;
      }

      AppCompatTextView subtitleText = ViewBindings.findChildViewById(rootView, id = ViewIds.subtitleText);
      if (subtitleText == null) {
        break missingId;
      }

      ProgressBar secondProgress = ViewBindings.findChildViewById(rootView, id = ViewIds.secondProgress);
      if (secondProgress == null) {
        break missingId;
      }

      AppCompatTextView timeText = ViewBindings.findChildViewById(rootView, id = ViewIds.timeText);
      if (timeText == null) {
        break missingId;
      }

      ConstraintLayout playerLayout = ViewBindings.findChildViewById(rootView, id = ViewIds.playerLayout);
      if (playerLayout == null) {
        break missingId;
      }

      AppCompatImageView playIcon = ViewBindings.findChildViewById(rootView, id = ViewIds.playIcon);
      if (playIcon == null) {
        break missingId;
      }

      AppCompatTextView volumeText = ViewBindings.findChildViewById(rootView, id = ViewIds.volumeText);
      if (volumeText == null) {
        break missingId;
      }

      AppCompatTextView speedText = ViewBindings.findChildViewById(rootView, id = ViewIds.speedText);
      if (speedText == null) {
        break missingId;
      }

      AppCompatTextView qualityText = ViewBindings.findChildViewById(rootView, id = ViewIds.qualityText);
      if (qualityText == null) {
        break missingId;
      }

      // captionText is taken from id emptyText, so a layout without that id fails here with
      // emptyText in the message.
      AppCompatTextView captionText = ViewBindings.findChildViewById(rootView, id = ViewIds.emptyText);
      if (captionText == null) {
        break missingId;
      }

      Barrier endBarrier = ViewBindings.findChildViewById(rootView, id = ViewIds.endBarrier);
      if (endBarrier == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed, so a root that is not a ConstraintLayout
      // fails with ClassCastException after passing every check. The constructor's extra lookups
      // then run, and an absent view there does not make bind throw.
      return new VideoPlayerBinding((ConstraintLayout) rootView, videoView, topLayout, centerLayout,
          bottomLayout, barrier, titleText, iconImage, frameContainer, infoLayout, closeImage,
          loadingProgress, durationText, groupA, groupB, groupC, thumbnailCard, thumbnailImage,
          overlayLayout, overlayBarrier, subtitleText, secondProgress, timeText, playerLayout,
          playIcon, volumeText, speedText, qualityText, captionText, endBarrier);
    }
    // Only reachable through a break; id names the failing lookup, so a missing endBarrier, the
    // last check, puts its resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
