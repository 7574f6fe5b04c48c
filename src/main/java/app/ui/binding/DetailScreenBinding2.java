/*
 * Gives callers typed references to the views of the detailScreen layout, so they need no id
 * lookups of their own. inflate builds the view tree and passes it to bind. bind looks up every
 * required child in a fixed order and either builds the object or throws. Four of the fields are
 * nested bindings built from sub-views found the same way. An instance holds only the view
 * references found at bind time.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import app.podcast.util2.LayoutIds;
import app.podcast.util2.ViewIds;

public final class DetailScreenBinding2 implements ViewBinding {

  /**
   * Reached from outside only through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final CoordinatorLayout root;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * Same object as root: bind fills it by casting rootView rather than by a lookup, so it is a
   * public alias of the private root.
   */
  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final ConstraintLayout footerLayout;

  /**
   * Each nested binding comes from the child found under one id: headerBinding from header,
   * contentBinding from progressStatus, bottomBinding from bottomItem and sheetBinding from
   * searchBar.
   */
  @NonNull
  public final HeaderBinding headerBinding;

  @NonNull
  public final ProgressStatusBinding contentBinding;

  @NonNull
  public final SimpleItemBinding bottomBinding;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final SearchBarBinding sheetBinding;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument.
   */
  private DetailScreenBinding2(@NonNull CoordinatorLayout root, @NonNull AppBarLayout appBar,
      @NonNull ConstraintLayout contentLayout, @NonNull CoordinatorLayout coordinator,
      @NonNull ConstraintLayout footerLayout, @NonNull HeaderBinding headerBinding,
      @NonNull ProgressStatusBinding contentBinding, @NonNull SimpleItemBinding bottomBinding,
      @NonNull RecyclerView recyclerView, @NonNull FragmentContainerView fragmentContainer,
      @NonNull SearchBarBinding sheetBinding, @NonNull AppCompatTextView titleText) {
    this.root = root;
    this.appBar = appBar;
    this.contentLayout = contentLayout;
    this.coordinator = coordinator;
    this.footerLayout = footerLayout;
    this.headerBinding = headerBinding;
    this.contentBinding = contentBinding;
    this.bottomBinding = bottomBinding;
    this.recyclerView = recyclerView;
    this.fragmentContainer = fragmentContainer;
    this.sheetBinding = sheetBinding;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return root;
  }

  @NonNull
  public static DetailScreenBinding2 inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets the inflater use parent to build the root's
    // layout params, while attaching is left to the explicit addView below.
    View root = inflater.inflate(LayoutIds.detailScreen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailScreenBinding2 bind(@NonNull View rootView) {
    // id always holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    missingId: {
      id = ViewIds.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      // The field named contentLayout is the view with id toolbarLayout, and footerLayout further
      // down is the view with id contentLayout.
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id = ViewIds.toolbarLayout);
      if (contentLayout == null) {
        break missingId;
      }

      // This cast throws ClassCastException, not the missing-view exception, when the root is of
      // another type; by then the app bar and toolbar layout lookups have already succeeded.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      ConstraintLayout footerLayout = ViewBindings.findChildViewById(rootView, id = ViewIds.contentLayout);
      if (footerLayout == null) {
        break missingId;
      }

      View headerView = ViewBindings.findChildViewById(rootView, id = ViewIds.header);
      if (headerView == null) {
        break missingId;
      }
      // The nested bind runs only after the null check, and if a later lookup fails, the nested
      // binding made here is dropped with the rest.
      HeaderBinding headerBinding = HeaderBinding.bind(headerView);

      View progressStatusView = ViewBindings.findChildViewById(rootView, id = ViewIds.progressStatus);
      if (progressStatusView == null) {
        break missingId;
      }
      ProgressStatusBinding contentBinding = ProgressStatusBinding.bind(progressStatusView);

      View bottomItemView = ViewBindings.findChildViewById(rootView, id = ViewIds.bottomItem);
      if (bottomItemView == null) {
        break missingId;
      }
      SimpleItemBinding bottomBinding = SimpleItemBinding.bind(bottomItemView);

      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id = ViewIds.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id = ViewIds.fragmentContainer);
      if (fragmentContainer == null) {
        break missingId;
      }

      View searchBarView = ViewBindings.findChildViewById(rootView, id = ViewIds.searchBar);
      if (searchBarView == null) {
        break missingId;
      }
      SearchBarBinding sheetBinding = SearchBarBinding.bind(searchBarView);

      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id = ViewIds.toolbarTitle);
      if (titleText == null) {
        break missingId;
      }

      return new DetailScreenBinding2((CoordinatorLayout) rootView, appBar, contentLayout,
          coordinator, footerLayout, headerBinding, contentBinding, bottomBinding, recyclerView,
          fragmentContainer, sheetBinding, titleText);
    }
    // Reached only through a break. For example, a layout without the header child leaves id at
    // ViewIds.header, so the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
