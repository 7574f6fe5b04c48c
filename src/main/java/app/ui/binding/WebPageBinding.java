/*
 * Binds a web page screen: back and menu buttons, an included toolbar, a title text and a WebView
 * under a CoordinatorLayout root. inflate creates it from LayoutIds.webPage and calls bind, which
 * resolves the children in order. bind wraps the toolbar view with ProgressStatusBinding.bind and
 * constructs the binding only when every lookup succeeds.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.podcast.util2.LayoutIds;
import app.podcast.util2.ViewIds;

public final class WebPageBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatImageButton backButton;

  @NonNull
  public final AppCompatImageButton menuButton;

  /**
   * This is a nested binding for the included toolbar rather than a View. The toolbar's inner
   * views are reached through it.
   */
  @NonNull
  public final ProgressStatusBinding toolbar;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final WebView webView;

  private WebPageBinding(@NonNull final CoordinatorLayout rootView,
      @NonNull final AppCompatImageButton backButton,
      @NonNull final AppCompatImageButton menuButton,
      @NonNull final ProgressStatusBinding toolbar, @NonNull final AppCompatTextView titleText,
      @NonNull final WebView webView) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.menuButton = menuButton;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.webView = webView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    final View root = inflater.inflate(LayoutIds.webPage, parent, false);
    if(attachToParent) {
      parent.addView(root);
    }
    return WebPageBinding.bind(root);
  }

  @NonNull
  public static WebPageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.backButton;
      AppCompatImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = ViewIds.menuButton;
      AppCompatImageButton menuButton = ViewBindings.findChildViewById(rootView, id);
      if (menuButton == null) {
        break missingId;
      }

      id = ViewIds.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested bind runs before titleText is searched. A view missing inside the toolbar
      // layout therefore surfaces first, as that binding's exception.
      ProgressStatusBinding binding_toolbar = ProgressStatusBinding.bind(toolbar);

      // titleText is searched from this root under ViewIds.toolbarTitle. This lookup is separate
      // from the nested toolbar binding.
      id = ViewIds.toolbarTitle;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ViewIds.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new WebPageBinding((CoordinatorLayout) rootView, backButton, menuButton, binding_toolbar, titleText, webView);
    }
    // This is reached only after a break, with id set to the lookup that returned null. For
    // example, id is ViewIds.webView when all the earlier views exist.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
