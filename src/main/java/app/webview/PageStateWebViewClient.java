/*
 * Reports WebView page-load progress to a LoadStateHolder as Mode values. A starting page sets
 * Auto, and content becoming visible sets On. A finished page sets On or Off depending on whether
 * its URL matches PatternsCompat.WEB_URL. shouldOverrideUrlLoading returns false, so the WebView
 * loads each requested URL itself.
 */
package app.webview;

import android.graphics.Bitmap;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.core.util.PatternsCompat;

import app.mode.LoadStateHolder;
import app.mode.Mode;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public class PageStateWebViewClient extends WebViewClient {
   private final LoadStateHolder rootView;

   public PageStateWebViewClient(LoadStateHolder rootView) {
      super();
      Intrinsics.checkNotNullParameter(rootView, "rootView");
      this.rootView = rootView;
   }

   @Override
   public void onPageCommitVisible(WebView view, String url) {
      Intrinsics.checkNotNullParameter(view, "view");
      Intrinsics.checkNotNullParameter(url, "url");
      this.rootView.setMode(Mode.On.INSTANCE);
      super.onPageCommitVisible(view, url);
   }

   @Override
   public void onPageFinished(WebView view, String url) {
      super.onPageFinished(view, url);
      Unit result;
      // result stays null only when url is null, so a finished load with no URL ends in On.
      if (url != null) {
         // A URL string that fails the WEB_URL pattern sets Off. A matching one sets On.
         if (PatternsCompat.WEB_URL.matcher(url).matches()) {
            this.rootView.setMode(Mode.On.INSTANCE);
         } else {
            this.rootView.setMode(Mode.Off.INSTANCE);
         }

         result = Unit.INSTANCE;
      } else {
         result = null;
      }

      if (result == null) {
         this.rootView.setMode(Mode.On.INSTANCE);
      }

   }

   @Override
   public void onPageStarted(WebView view, String url, Bitmap favicon) {
      super.onPageStarted(view, url, favicon);
      this.rootView.setMode(Mode.Auto.INSTANCE);
   }

   @Override
   public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
      Intrinsics.checkNotNullParameter(view, "view");
      Intrinsics.checkNotNullParameter(request, "request");
      // Returning false lets the WebView continue the navigation itself.
      return false;
   }
}
