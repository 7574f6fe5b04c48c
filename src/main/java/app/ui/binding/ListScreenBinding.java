/*
 * Binds the listScreen layout under a CoordinatorLayout root: an app bar, a frame, a list, a
 * swipe-refresh container and four included layouts, each wrapped in its own binding class. bind
 * finds each child in order. For an include, it first finds the included root as a plain View and
 * then passes it to that layout's bind. The first ID not found stops the sequence and is reported
 * in a NullPointerException. inflate only creates the tree and defers to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import app.podcast.util2.LayoutIds;
import app.podcast.util2.ViewIds;

public final class ListScreenBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * Wraps the view found under ViewIds.itemRow through ItemBinding.bind.
   */
  @NonNull
  public final ItemBinding toolbarBinding;

  @NonNull
  public final FrameLayout frame;

  /**
   * rowBinding, headerBinding and listBinding wrap the includes found under ViewIds.header,
   * ViewIds.progressStatus and ViewIds.simpleItem respectively.
   */
  @NonNull
  public final HeaderBinding rowBinding;

  @NonNull
  public final ProgressStatusBinding headerBinding;

  @NonNull
  public final SimpleItemBinding listBinding;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private ListScreenBinding(@NonNull final CoordinatorLayout rootView,
      @NonNull final AppBarLayout appBar, @NonNull final ItemBinding toolbarBinding,
      @NonNull final FrameLayout frame, @NonNull final HeaderBinding rowBinding,
      @NonNull final ProgressStatusBinding headerBinding,
      @NonNull final SimpleItemBinding listBinding, @NonNull final RecyclerView recyclerView,
      @NonNull final SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.toolbarBinding = toolbarBinding;
    this.frame = frame;
    this.rowBinding = rowBinding;
    this.headerBinding = headerBinding;
    this.listBinding = listBinding;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListScreenBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Unattached inflation makes the returned view the new CoordinatorLayout root for bind.
    // Attaching afterwards calls addView on parent, so parent must be non-null when attachToParent
    // is true.
    final View root = inflater.inflate(LayoutIds.listScreen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListScreenBinding bind(@NonNull final View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    missingId: {
      id = ViewIds.appBar;
      final AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = ViewIds.itemRow;
      // Kept as a plain View. The null check must come before ItemBinding.bind so that call never
      // receives null.
      final View toolbarBinding = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBinding == null) {
        break missingId;
      }
      final ItemBinding binding_toolbarBinding = ItemBinding.bind(toolbarBinding);

      id = ViewIds.frame;
      final FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = ViewIds.header;
      final View rowBinding = ViewBindings.findChildViewById(rootView, id);
      if (rowBinding == null) {
        break missingId;
      }
      final HeaderBinding binding_rowBinding = HeaderBinding.bind(rowBinding);

      id = ViewIds.progressStatus;
      final View headerBinding = ViewBindings.findChildViewById(rootView, id);
      if (headerBinding == null) {
        break missingId;
      }
      final ProgressStatusBinding binding_headerBinding =
          ProgressStatusBinding.bind(headerBinding);

      id = ViewIds.simpleItem;
      final View listBinding = ViewBindings.findChildViewById(rootView, id);
      if (listBinding == null) {
        break missingId;
      }
      final SimpleItemBinding binding_listBinding = SimpleItemBinding.bind(listBinding);

      // The same ViewIds.list and ViewIds.swipeRefresh are bound in CoordinatorScreenBinding, each
      // inside its own layout.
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

      // Unlike CoordinatorScreenBinding, the root is not also exposed as a separate field, so
      // getRoot is the only way to reach it.
      return new ListScreenBinding((CoordinatorLayout) rootView, appBar, binding_toolbarBinding,
          frame, binding_rowBinding, binding_headerBinding, binding_listBinding, recyclerView,
          swipeRefresh);
    }
    // Example: if the app bar and the itemRow include are found but ViewIds.frame is not, id is
    // ViewIds.frame here and its resource name forms the message.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
