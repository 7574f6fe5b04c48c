/*
 * Gives typed access to the views of the toolbarList layout: a CoordinatorLayout root with an app
 * bar, a title, two image buttons, a header, a progress-status block and a list. inflate creates
 * the tree and calls bind. bind checks each required child in a fixed order and wraps the header
 * and progress-status children in nested bindings. It builds the object only when every child has
 * been found; otherwise it throws a NullPointerException naming the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import app.podcast.util2.LayoutIds;
import app.podcast.util2.ViewIds;

public final class ToolbarListBinding implements ViewBinding {

  @NonNull
  private final CoordinatorLayout root;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ConstraintLayout layout;

  /**
   * button is the view with id backButton, and secondButton the view with id actionButton.
   */
  @NonNull
  public final AppCompatImageButton button;

  @NonNull
  public final AppCompatImageButton secondButton;

  /**
   * Same object as root; bind fills it by casting rootView, with no lookup.
   */
  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final HeaderBinding headerBinding;

  /**
   * Built by ProgressStatusBinding.bind from the child with id progressStatus, after that child's
   * null check.
   */
  @NonNull
  public final ProgressStatusBinding footerBinding;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView titleText;

  private ToolbarListBinding(@NonNull CoordinatorLayout root, @NonNull AppBarLayout appBar,
      @NonNull ConstraintLayout layout, @NonNull AppCompatImageButton button,
      @NonNull AppCompatImageButton secondButton, @NonNull CoordinatorLayout coordinator,
      @NonNull ConstraintLayout contentLayout, @NonNull HeaderBinding headerBinding,
      @NonNull ProgressStatusBinding footerBinding, @NonNull RecyclerView recyclerView,
      @NonNull AppCompatTextView titleText) {
    this.root = root;
    this.appBar = appBar;
    this.layout = layout;
    this.button = button;
    this.secondButton = secondButton;
    this.coordinator = coordinator;
    this.contentLayout = contentLayout;
    this.headerBinding = headerBinding;
    this.footerBinding = footerBinding;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return root;
  }

  @NonNull
  public static ToolbarListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only provides layout params; attaching happens solely
    // through addView when attachToParent is true.
    View root = inflater.inflate(LayoutIds.toolbarList, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarListBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    missingId: {
      id = ViewIds.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      // The field named layout is the view with id toolbarLayout.
      ConstraintLayout layout = ViewBindings.findChildViewById(rootView, id = ViewIds.toolbarLayout);
      if (layout == null) {
        break missingId;
      }

      AppCompatImageButton button = ViewBindings.findChildViewById(rootView, id = ViewIds.backButton);
      if (button == null) {
        break missingId;
      }

      AppCompatImageButton secondButton = ViewBindings.findChildViewById(rootView, id = ViewIds.actionButton);
      if (secondButton == null) {
        break missingId;
      }

      // This cast runs after four lookups have succeeded; a root of another type throws
      // ClassCastException here rather than reporting a missing id.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id = ViewIds.contentLayout);
      if (contentLayout == null) {
        break missingId;
      }

      View headerView = ViewBindings.findChildViewById(rootView, id = ViewIds.header);
      if (headerView == null) {
        break missingId;
      }
      // Only reached with a non-null header view; if a later lookup fails, this binding is
      // discarded along with everything else.
      HeaderBinding headerBinding = HeaderBinding.bind(headerView);

      View progressStatusView = ViewBindings.findChildViewById(rootView, id = ViewIds.progressStatus);
      if (progressStatusView == null) {
        break missingId;
      }
      ProgressStatusBinding footerBinding = ProgressStatusBinding.bind(progressStatusView);

      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id = ViewIds.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id = ViewIds.toolbarTitle);
      if (titleText == null) {
        break missingId;
      }

      return new ToolbarListBinding((CoordinatorLayout) rootView, appBar, layout, button,
          secondButton, coordinator, contentLayout, headerBinding, footerBinding, recyclerView,
          titleText);
    }
    // For example, a layout lacking the action button breaks out with id at ViewIds.actionButton,
    // and getResourceName yields that id's full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
