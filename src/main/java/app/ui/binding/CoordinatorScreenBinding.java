/*
 * Binds the coordinatorScreen layout, whose CoordinatorLayout root holds an app bar, a header
 * layout, a back button, a content layout, three included sub-layouts, a list, a swipe-refresh
 * container and a title text. bind looks up each child in a fixed order. It wraps the three
 * included roots by handing them to HeaderBinding, ProgressStatusBinding and IconLabelBinding. It
 * throws a NullPointerException naming the first ID it cannot find. inflate only creates the view
 * tree and defers to bind, so both paths produce the same checked object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import app.podcast.util2.LayoutIds;
import app.podcast.util2.ViewIds;

public final class CoordinatorScreenBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final AppCompatImageButton backButton;

  /**
   * This is the same object as the root: bind assigns it from the root cast, so getRoot() and this
   * field refer to one view.
   */
  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * rowBinding wraps the view found under ViewIds.header, headerBinding the one under
   * ViewIds.progressStatus, and footerBinding the one under ViewIds.iconLabel.
   */
  @NonNull
  public final HeaderBinding rowBinding;

  @NonNull
  public final ProgressStatusBinding headerBinding;

  @NonNull
  public final IconLabelBinding footerBinding;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final AppCompatTextView titleText;

  private CoordinatorScreenBinding(@NonNull final CoordinatorLayout rootView,
      @NonNull final AppBarLayout appBar, @NonNull final ConstraintLayout headerLayout,
      @NonNull final AppCompatImageButton backButton,
      @NonNull final CoordinatorLayout coordinator, @NonNull final ConstraintLayout contentLayout,
      @NonNull final HeaderBinding rowBinding, @NonNull final ProgressStatusBinding headerBinding,
      @NonNull final IconLabelBinding footerBinding, @NonNull final RecyclerView recyclerView,
      @NonNull final SwipeRefreshLayout swipeRefresh, @NonNull final AppCompatTextView titleText) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.headerLayout = headerLayout;
    this.backButton = backButton;
    this.coordinator = coordinator;
    this.contentLayout = contentLayout;
    this.rowBinding = rowBinding;
    this.headerBinding = headerBinding;
    this.footerBinding = footerBinding;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoordinatorScreenBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Inflating with attachToParent false and adding afterwards means bind sees the inflated root
    // itself rather than the parent. The addView call needs a non-null parent.
    final View root = inflater.inflate(LayoutIds.coordinatorScreen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoordinatorScreenBinding bind(@NonNull final View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    missingId: {
      id = ViewIds.appBar;
      final AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = ViewIds.headerLayout;
      final ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = ViewIds.backButton;
      final AppCompatImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      // The coordinator is the root itself, so it needs no lookup and has no failure case. No id
      // is set for it, so it can never be the view reported missing.
      final CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      id = ViewIds.contentLayout;
      final ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = ViewIds.header;
      final View rowBinding = ViewBindings.findChildViewById(rootView, id);
      if (rowBinding == null) {
        break missingId;
      }
      // The included layout's root is found first as a plain View, and then its own binding is
      // built from it. The break above means HeaderBinding.bind is never given null.
      final HeaderBinding binding_rowBinding = HeaderBinding.bind(rowBinding);

      id = ViewIds.progressStatus;
      final View headerBinding = ViewBindings.findChildViewById(rootView, id);
      if (headerBinding == null) {
        break missingId;
      }
      final ProgressStatusBinding binding_headerBinding =
          ProgressStatusBinding.bind(headerBinding);

      id = ViewIds.iconLabel;
      final View footerBinding = ViewBindings.findChildViewById(rootView, id);
      if (footerBinding == null) {
        break missingId;
      }
      final IconLabelBinding binding_footerBinding = IconLabelBinding.bind(footerBinding);

      id = ViewIds.list;
      final RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = ViewIds.swipeRefresh;
      final SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = ViewIds.toolbarTitle;
      final AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as coordinator, so the constructor
      // receives the same CoordinatorLayout in both slots.
      return new CoordinatorScreenBinding((CoordinatorLayout) rootView, appBar, headerLayout,
          backButton, coordinator, contentLayout, binding_rowBinding, binding_headerBinding,
          binding_footerBinding, recyclerView, swipeRefresh, titleText);
    }
    // Example: if every view up to swipeRefresh exists but the title text does not, id is
    // ViewIds.toolbarTitle here and the message names that resource.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
