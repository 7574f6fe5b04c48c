/*
 * Shows embedded video in a WebViewScreenBinding created by inflate; every other method checks the
 * binding and does nothing while it is null, so inflate must come first. loadEmbed fills the
 * WebView with an EmbedHtmlDocument and attaches an EmbedWebViewClient that holds this view as its
 * load-state holder. It also attaches a fullscreen chrome client given the video container and
 * activity. setMode toggles the actions layout from the reported mode.
 */
package video.embed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import app.mode.HtmlDocument;
import app.mode.Mode;
import app.ui.binding.WebViewScreenBinding;
import app.webview.FullscreenChromeClient;

import kotlin.jvm.internal.Intrinsics;

public final class VideoEmbedViewImpl  implements VideoEmbedView {
  private WebViewScreenBinding binding;

  public void setCloseClickListener(@NonNull View.OnClickListener listener) {
    Intrinsics.checkNotNullParameter(listener, "listener");
    WebViewScreenBinding viewBinding = this.binding;
    if (viewBinding != null) {
      viewBinding.backButton.setOnClickListener(listener);
    }
  }

  public void setTitle(@NonNull String title) {
    Intrinsics.checkNotNullParameter(title, "title");
    WebViewScreenBinding viewBinding = this.binding;
    if (viewBinding != null) {
      viewBinding.footerView.setText((CharSequence)title);
    }
  }

  @NonNull
  public View inflate(@NonNull LayoutInflater inflater) {
    Intrinsics.checkNotNullParameter(inflater, "inflater");

    binding = WebViewScreenBinding.inflate(inflater);
    return binding != null ? binding.getRoot() : null;
  }

  public void loadEmbed(@NonNull FragmentActivity activity, @NonNull String embedHtml) {
    Intrinsics.checkNotNullParameter(activity, "activity");
    Intrinsics.checkNotNullParameter(embedHtml, "embedHtml");

    WebViewScreenBinding viewBinding = this.binding;
    if (viewBinding != null) {
      Context context = viewBinding.getRoot().getContext();
      Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");

      WebView webView = viewBinding.webview;
      // A transparent background lets the layout behind the WebView show where the page paints
      // nothing.
      webView.setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent));

      // After the tag is set, this appends modestbranding=1 (false maps to 1) and then fs=1 to the
      // iframe src query.
      EmbedHtmlDocument htmlDocument = (new EmbedHtmlDocument(context, embedHtml)).withTag(HtmlDocument.Tag.IFRAME).withModestBranding(false).withFullscreen(true);

      WebView targetWebView = viewBinding.webview;
      Intrinsics.checkNotNullExpressionValue(targetWebView, "webview");

      // Reports page load state back to this view through setMode.
      EmbedWebViewClient webViewClient = new EmbedWebViewClient(this);

      FrameLayout videoContainer = viewBinding.videoContainer;
      Intrinsics.checkNotNullExpressionValue(videoContainer, "videoContainer");

      htmlDocument.loadIntoWebView(targetWebView, webViewClient, new FullscreenChromeClient(videoContainer, activity));
    }
  }

  public void setMode(@NonNull Mode state) {
    Intrinsics.checkNotNullParameter(state, "state");

    // Only Mode.Auto shows the actions layout; every other mode hides it with GONE, so it takes no
    // layout space.
    if (state instanceof Mode.Auto) {
      WebViewScreenBinding viewBinding = this.binding;
      if (viewBinding != null) {
        viewBinding.actionsLayout.setVisibility(View.VISIBLE);
      }
    } else {
      WebViewScreenBinding viewBinding = this.binding;
      if (viewBinding != null) {
        viewBinding.actionsLayout.setVisibility(View.GONE);
      }
    }
  }

  /**
   * Drops the binding; every method does nothing again until the next inflate.
   */
  public void release() {
    this.binding = null;
  }
}
