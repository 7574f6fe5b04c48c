/*
 * Binds a tabbed pager screen: a close button, a TabLayout, a title and a ViewPager2 under a
 * CoordinatorLayout root. inflate creates it from LayoutIds.tabPager and calls bind, which looks
 * up the four children and constructs the binding. The constructor then copies viewPager into
 * pager, so both fields hold the same ViewPager2.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import app.podcast.util2.LayoutIds;
import app.podcast.util2.ViewIds;

import com.google.android.material.tabs.TabLayout;

public final class TabPagerBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatImageButton closeButton;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final ViewPager2 viewPager;

  public final androidx.viewpager2.widget.ViewPager2 pager;


  private TabPagerBinding(@NonNull final CoordinatorLayout rootView,
      @NonNull final AppCompatImageButton closeButton, @NonNull final TabLayout tabs,
      @NonNull final AppCompatTextView title, @NonNull final ViewPager2 viewPager) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.tabs = tabs;
    this.title = title;
    this.viewPager = viewPager;
    // Names the callers read: aliases of the views above, and views looked up here.
    this.pager = this.viewPager;

  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    final View root = inflater.inflate(LayoutIds.tabPager, parent, false);
    if(attachToParent) {
      parent.addView(root);
    }
    return TabPagerBinding.bind(root);
  }

  @NonNull
  public static TabPagerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // closeButton is found under ViewIds.backButton, the same id that WebPageBinding and
      // MainScreenBinding2 use for their back buttons.
      id = ViewIds.backButton;
      AppCompatImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = ViewIds.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      // title resolves through ViewIds.label.
      id = ViewIds.label;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = ViewIds.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // pager is not passed in; the constructor derives it from viewPager.
      return new TabPagerBinding((CoordinatorLayout) rootView, closeButton, tabs, title,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
