/*
 * Binds the detailScreen layout under a CoordinatorLayout root and exposes two kinds of
 * references. Seventeen child views are required, including one included loading panel wrapped in
 * LoadingPanelBinding. bind finds each of them in order and throws naming the first ID that is
 * absent. The constructor then sets further fields: two are aliases of required views, and nine
 * are looked up by ID on the root with no check, so they are null whenever the layout lacks them.
 * inflate only creates the tree and defers to bind.
 */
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.podcast.util2.LayoutIds;
import app.podcast.util2.ViewIds;

public final class DetailScreenBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatImageView headerIcon;

  /**
   * Found under ViewIds.backButton, the same ID that CoordinatorScreenBinding binds as backButton.
   */
  @NonNull
  public final AppCompatImageButton closeButton;

  @NonNull
  public final AppCompatImageView avatarImage;

  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final LoadingPanelBinding emptyStateBinding;

  @NonNull
  public final RecyclerView itemsList;

  /**
   * A ConstraintLayout Group is looked up like any other view, so it must be present in the layout
   * or bind fails.
   */
  @NonNull
  public final Group actionGroup;

  @NonNull
  public final AppCompatTextView dateText;

  @NonNull
  public final AppCompatTextView timeText;

  @NonNull
  public final AppCompatTextView statusText;

  @NonNull
  public final CardView summaryCard;

  @NonNull
  public final NestedScrollView scrollContainer;

  /**
   * A Barrier is also a layout helper, yet bind treats it as required like the others.
   */
  @NonNull
  public final Barrier splitBarrier;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AppCompatTextView labelOne;

  @NonNull
  public final AppCompatTextView labelTwo;

  @NonNull
  public final AppCompatTextView labelThree;

  public final LoadingPanelBinding downloadPanel;


  /**
   * Same view object as labelThree, which bind finds under ViewIds.toolbarTitle, so it is non-null
   * once construction succeeds.
   */
  public final androidx.appcompat.widget.AppCompatTextView toolbarTitle;


  /**
   * This field and the eight after it are not checked by bind. They are filled from a recursive
   * findViewById on the root and hold null when the ID is not in the inflated layout.
   */
  public final androidx.appcompat.widget.LinearLayoutCompat chaptersSection;


  public final androidx.recyclerview.widget.RecyclerView chaptersList;


  public final androidx.appcompat.widget.AppCompatTextView episodeTitle;


  public final androidx.appcompat.widget.AppCompatTextView seriesNameText;


  public final androidx.appcompat.widget.AppCompatTextView publishedDate;


  public final androidx.appcompat.widget.AppCompatTextView description;


  public final androidx.appcompat.widget.AppCompatTextView seriesLink;


  public final androidx.appcompat.widget.AppCompatImageButton infoButton;


  public final androidx.appcompat.widget.AppCompatImageView coverImage;


  /**
   * Takes only the required views. The nine unchecked fields are not parameters, so bind cannot
   * fail because of them.
   */
  private DetailScreenBinding(@NonNull final CoordinatorLayout rootView,
      @NonNull final AppCompatImageView headerIcon,
      @NonNull final AppCompatImageButton closeButton,
      @NonNull final AppCompatImageView avatarImage, @NonNull final AppCompatTextView nameText,
      @NonNull final LoadingPanelBinding emptyStateBinding, @NonNull final RecyclerView itemsList,
      @NonNull final Group actionGroup, @NonNull final AppCompatTextView dateText,
      @NonNull final AppCompatTextView timeText, @NonNull final AppCompatTextView statusText,
      @NonNull final CardView summaryCard, @NonNull final NestedScrollView scrollContainer,
      @NonNull final Barrier splitBarrier, @NonNull final ConstraintLayout contentLayout,
      @NonNull final AppCompatTextView labelOne, @NonNull final AppCompatTextView labelTwo,
      @NonNull final AppCompatTextView labelThree) {
    this.rootView = rootView;
    this.headerIcon = headerIcon;
    this.closeButton = closeButton;
    this.avatarImage = avatarImage;
    this.nameText = nameText;
    this.emptyStateBinding = emptyStateBinding;
    this.itemsList = itemsList;
    this.actionGroup = actionGroup;
    this.dateText = dateText;
    this.timeText = timeText;
    this.statusText = statusText;
    this.summaryCard = summaryCard;
    this.scrollContainer = scrollContainer;
    this.splitBarrier = splitBarrier;
    this.contentLayout = contentLayout;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    // Names the callers read: aliases of the views above, and views looked up here.
    this.downloadPanel = this.emptyStateBinding;
    this.toolbarTitle = this.labelThree;
    // Unlike bind, these lookups do not stop or throw on a missing view. A view of the wrong class
    // would fail with ClassCastException at assignment, because findViewById's result is cast to
    // the field type.
    this.chaptersSection = rootView.findViewById(ViewIds.chaptersSection);
    this.chaptersList = rootView.findViewById(ViewIds.chaptersList);
    this.episodeTitle = rootView.findViewById(ViewIds.episodeTitle);
    this.seriesNameText = rootView.findViewById(ViewIds.seriesNameText);
    this.publishedDate = rootView.findViewById(ViewIds.publishedDate);
    this.description = rootView.findViewById(ViewIds.description);
    this.seriesLink = rootView.findViewById(ViewIds.seriesLink);
    this.infoButton = rootView.findViewById(ViewIds.infoButton);
    this.coverImage = rootView.findViewById(ViewIds.coverImage);

  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailScreenBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Inflating without attaching keeps the returned view equal to the inflated root, which bind
    // casts to CoordinatorLayout. Attaching by hand afterwards needs a non-null parent.
    final View root = inflater.inflate(LayoutIds.detailScreen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailScreenBinding bind(@NonNull final View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    missingId: {
      id = ViewIds.icon;
      final AppCompatImageView headerIcon = ViewBindings.findChildViewById(rootView, id);
      if (headerIcon == null) {
        break missingId;
      }

      id = ViewIds.backButton;
      final AppCompatImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = ViewIds.avatarImage;
      final AppCompatImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = ViewIds.nameText;
      final AppCompatTextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = ViewIds.loadingPanel;
      // The loading panel is an included layout. It is found as a plain View and then wrapped by
      // LoadingPanelBinding.bind, which receives it only when it is non-null.
      final View emptyStateBinding = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateBinding == null) {
        break missingId;
      }
      final LoadingPanelBinding binding_emptyStateBinding =
          LoadingPanelBinding.bind(emptyStateBinding);

      id = ViewIds.itemsList;
      final RecyclerView itemsList = ViewBindings.findChildViewById(rootView, id);
      if (itemsList == null) {
        break missingId;
      }

      id = ViewIds.actionGroup;
      final Group actionGroup = ViewBindings.findChildViewById(rootView, id);
      if (actionGroup == null) {
        break missingId;
      }

      id = ViewIds.dateText;
      final AppCompatTextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = ViewIds.timeText;
      final AppCompatTextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = ViewIds.statusText;
      final AppCompatTextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = ViewIds.summaryCard;
      final CardView summaryCard = ViewBindings.findChildViewById(rootView, id);
      if (summaryCard == null) {
        break missingId;
      }

      id = ViewIds.scrollContainer;
      final NestedScrollView scrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollContainer == null) {
        break missingId;
      }

      id = ViewIds.splitBarrier;
      final Barrier splitBarrier = ViewBindings.findChildViewById(rootView, id);
      if (splitBarrier == null) {
        break missingId;
      }

      // The contentLayout field is bound from ViewIds.detailsLayout, not from
      // ViewIds.contentLayout.
      id = ViewIds.detailsLayout;
      final ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = ViewIds.labelText;
      final AppCompatTextView labelOne = ViewBindings.findChildViewById(rootView, id);
      if (labelOne == null) {
        break missingId;
      }

      id = ViewIds.primaryText;
      final AppCompatTextView labelTwo = ViewBindings.findChildViewById(rootView, id);
      if (labelTwo == null) {
        break missingId;
      }

      id = ViewIds.toolbarTitle;
      final AppCompatTextView labelThree = ViewBindings.findChildViewById(rootView, id);
      if (labelThree == null) {
        break missingId;
      }

      // All seventeen required views exist at this point. The constructor then adds the aliases
      // and the unchecked lookups before the object is returned.
      return new DetailScreenBinding((CoordinatorLayout) rootView, headerIcon, closeButton,
          avatarImage, nameText, binding_emptyStateBinding, itemsList, actionGroup, dateText,
          timeText, statusText, summaryCard, scrollContainer, splitBarrier, contentLayout, labelOne,
          labelTwo, labelThree);
    }
    // Example: if everything through splitBarrier is found but ViewIds.detailsLayout is absent, id
    // holds that ID here and its resource name is put into the NullPointerException message.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
