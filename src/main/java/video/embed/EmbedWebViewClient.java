/*
 * Keeps navigation out of the embedded page's WebView: every requested URL is consumed, and only
 * those passing both URL checks are handed to ExternalIntents.openUrl.
 */
package video.embed;

import android.content.Context;
import android.net.Uri;
import android.webkit.URLUtil;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.core.util.PatternsCompat;

import app.core.ExternalIntents;
import app.mode.LoadStateHolder;
import app.webview.PageStateWebViewClient;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class EmbedWebViewClient extends PageStateWebViewClient {
  @NotNull
  private final LoadStateHolder rootView2;

  public EmbedWebViewClient(@NotNull LoadStateHolder rootView) {
    super(rootView);
    Intrinsics.checkNotNullParameter(rootView, "rootView");

    this.rootView2 = rootView;
  }

  public boolean shouldOverrideUrlLoading(@NonNull WebView view, @NonNull WebResourceRequest request) {
    Intrinsics.checkNotNullParameter(view, "view");
    Intrinsics.checkNotNullParameter(request, "request");

    Uri url = request.getUrl();
    // A URL must pass both URLUtil's validity check and a full match of the WEB_URL pattern;
    // anything else is dropped with no action.
    if (URLUtil.isValidUrl(url.toString()) && PatternsCompat.WEB_URL.matcher((CharSequence)url.toString()).matches()) {

      ExternalIntents intents = ExternalIntents.INSTANCE;
      Context context = view.getContext();
      Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");

      String urlString = url.toString();
      Intrinsics.checkNotNullExpressionValue(urlString, "toString(...)");

      intents.openUrl(context, urlString);
    }

    // Returning true in every case stops the WebView from loading the URL itself.
    return true;
  }
}
