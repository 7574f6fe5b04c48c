/*
 * Binds the refreshableList layout, whose root is a CoordinatorLayout, to typed fields. inflate
 * creates the tree and delegates to bind. bind looks up each required child in order, wraps the
 * header and progress-status sub-views in nested bindings, and constructs the object only once
 * every lookup has succeeded. A missing child ends the lookup with a NullPointerException naming
 * that id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import app.podcast.util2.LayoutIds;
import app.podcast.util2.ViewIds;

public final class RefreshableListBinding implements ViewBinding {

  @NonNull
  private final CoordinatorLayout root;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final AppCompatImageButton backButton;

  @NonNull
  public final FrameLayout frameContainer;

  /**
   * Built by HeaderBinding.bind from the child with id header; contentBinding below is built the
   * same way from the progressStatus child.
   */
  @NonNull
  public final HeaderBinding headerBinding;

  @NonNull
  public final ProgressStatusBinding contentBinding;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final AppCompatTextView emptyText;

  /**
   * Private; the only caller is bind, after every argument has passed its null check.
   */
  private RefreshableListBinding(@NonNull CoordinatorLayout root, @NonNull AppBarLayout appBar,
      @NonNull AppCompatImageButton backButton, @NonNull FrameLayout frameContainer,
      @NonNull HeaderBinding headerBinding, @NonNull ProgressStatusBinding contentBinding,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull AppCompatTextView emptyText) {
    this.root = root;
    this.appBar = appBar;
    this.backButton = backButton;
    this.frameContainer = frameContainer;
    this.headerBinding = headerBinding;
    this.contentBinding = contentBinding;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.emptyText = emptyText;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return root;
  }

  @NonNull
  public static RefreshableListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater size the root with the parent's
    // layout params without adding it; the addView below is the only place the root gets attached.
    View root = inflater.inflate(LayoutIds.refreshableList, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefreshableListBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    missingId: {
      id = ViewIds.appBar;
      // Order decides only which missing id gets reported: if both the back button and the empty
      // text are absent, the message names backButton.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      AppCompatImageButton backButton = ViewBindings.findChildViewById(rootView, id = ViewIds.backButton);
      if (backButton == null) {
        break missingId;
      }

      FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id = ViewIds.frameContainer);
      if (frameContainer == null) {
        break missingId;
      }

      View headerView = ViewBindings.findChildViewById(rootView, id = ViewIds.header);
      if (headerView == null) {
        break missingId;
      }
      // Called only once the header view is known to exist; if a later lookup fails, this nested
      // binding is thrown away.
      HeaderBinding headerBinding = HeaderBinding.bind(headerView);

      View progressStatusView = ViewBindings.findChildViewById(rootView, id = ViewIds.progressStatus);
      if (progressStatusView == null) {
        break missingId;
      }
      ProgressStatusBinding contentBinding = ProgressStatusBinding.bind(progressStatusView);

      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id = ViewIds.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id = ViewIds.refreshLayout);
      if (refreshLayout == null) {
        break missingId;
      }

      AppCompatTextView emptyText = ViewBindings.findChildViewById(rootView, id = ViewIds.emptyText);
      if (emptyText == null) {
        break missingId;
      }

      // The root is cast only here, after all eight lookups; a root that is not a
      // CoordinatorLayout passes every check and then throws ClassCastException.
      return new RefreshableListBinding((CoordinatorLayout) rootView, appBar, backButton,
          frameContainer, headerBinding, contentBinding, recyclerView, refreshLayout, emptyText);
    }
    // Reached only through a break, with id left at the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
