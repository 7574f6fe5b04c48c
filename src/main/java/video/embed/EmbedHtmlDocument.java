/*
 * Builds the HTML page for an embedded video. A template asset has its placeholder token replaced
 * by the caller's embed markup, and the result is parsed with Jsoup into the document kept by
 * HtmlDocument. The chained with-methods return this and edit that document, and the query ones
 * rewrite the iframe src. loadIntoWebView then serializes the document into a WebView, so
 * parameters must be added before loading.
 */
package video.embed;

import android.content.Context;
import android.net.Uri;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.mode.AssetLoader;
import app.mode.HtmlDocument;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

public final class EmbedHtmlDocument extends HtmlDocument {
  @NotNull
  private final String placeholderToken;
  @NotNull
  private final String embedHtml;

  public EmbedHtmlDocument(@NotNull Context context, @NotNull  String embedHtml) {
    super();
    Intrinsics.checkNotNullParameter(context, "context");
    Intrinsics.checkNotNullParameter(embedHtml, "embedHtml");

    this.embedHtml = embedHtml;
    this.placeholderToken = "<EMBED_HTML/>";

    String html = "";
    try {
      // Every occurrence of the token is replaced, case-sensitively; on IOException html stays
      // empty and Jsoup still yields an empty page skeleton.
      html = StringsKt.replace(AssetLoader.INSTANCE.readAsset(context, "webview_embed_video.html"), this.placeholderToken, embedHtml, false);
    } catch (IOException ignored) {
      // an unreadable template leaves the document empty
    }

    Document document = Jsoup.parse(html);
    Intrinsics.checkNotNullExpressionValue(document, "parse(...)");
    this.setDocument(document);
  }

  private final void putIframeQueryParam(String key, String value) {
    // Reads the src of the first iframe that has one and rebuilds it from scheme, authority, path
    // and existing encoded query, then appends the pair. The fragment is dropped, and an existing
    // key is added again, not replaced. For example, a src ending in ?a=1 plus fs=1 ends in
    // ?a=1&fs=1, written back to every iframe.
    String src = this.getDocument().select("iframe").attr("src");

    Uri uri = Uri.parse(src);
    Uri.Builder builder = (new Uri.Builder()).scheme(uri.getScheme()).authority(uri.getAuthority()).path(uri.getPath());
    String query = uri.getQuery();
    if (query != null) {
      builder.encodedQuery(query);
    }

    String newSrc = builder.appendQueryParameter(key, value).build().toString();
    Intrinsics.checkNotNullExpressionValue(newSrc, "toString(...)");
    this.getDocument().select("iframe").attr("src", newSrc);
  }

  public final void loadIntoWebView(@NotNull WebView webView, @NotNull WebViewClient webViewClient, @NotNull WebChromeClient webChromeClient) {
    Intrinsics.checkNotNullParameter(webView, "webView");
    Intrinsics.checkNotNullParameter(webViewClient, "webViewClient");
    Intrinsics.checkNotNullParameter(webChromeClient, "webChromeClient");

    webView.getSettings().setJavaScriptEnabled(true);
    webView.getSettings().setDomStorageEnabled(true);
    webView.getSettings().setBuiltInZoomControls(false);
    webView.setWebChromeClient(webChromeClient);
    webView.setWebViewClient(webViewClient);

    String html = this.getDocument().toString();
    Intrinsics.checkNotNullExpressionValue(html, "toString(...)");

    webView.loadDataWithBaseURL("", html, "text/html; charset=utf-8", "base64", null);
  }

  @NotNull
  public EmbedHtmlDocument withTag(@NotNull HtmlDocument.Tag tag) {
    Intrinsics.checkNotNullParameter(tag, "tag");

    super.setTag(tag);
    return this;
  }

  @NotNull
  public final EmbedHtmlDocument withModestBranding(boolean all) {
    // The mapping is inverted: true writes modestbranding=0 and false writes 1.
    putIframeQueryParam("modestbranding", all ? "0" : "1");
    return this;
  }

  @NotNull
  public final EmbedHtmlDocument withFullscreen(boolean all) {
    putIframeQueryParam("fs", all ? "1" : "0");
    return this;
  }
}
