/*
 * Two separate checks of the video web code under Robolectric, with no backend. One builds an
 * EmbedHtmlDocument from an iframe, sets its branding and full-screen options, loads it into a
 * WebView, and reads the HTML back from the WebView's shadow. The other opens and then closes a
 * FullscreenChromeClient's custom view in a bare FragmentActivity and reads the orientation the
 * activity then requests.
 */
package video.embed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import androidx.fragment.app.FragmentActivity;
import app.webview.FullscreenChromeClient;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** A live video's embed code is set into the page template, its player told how to brand and go full screen, and shown in the WebView. */
@RunWith(RobolectricTestRunner.class)
public class EmbedHtmlDocumentTest {
    @Test
    public void embedGoesIntoThePageWithThePlayerOptions() {
        Context context = RuntimeEnvironment.getApplication();
        WebView webView = new WebView(context);
        new EmbedHtmlDocument(context, "<iframe src=\"https://video.example/embed/live-1?autoplay=1\"></iframe>")
                .withModestBranding(false).withFullscreen(true)
                .loadIntoWebView(webView, new WebViewClient(), new WebChromeClient());
        // Robolectric records the last loadDataWithBaseURL call, so the page read here is exactly
        // the string that was handed to the WebView.
        String page = shadowOf(webView).getLastLoadDataWithBaseURL().data;
        // The page is passed as the failure message, so a mismatch prints it whole; the options
        // follow the embed's own query, joined by an ampersand written as an HTML entity inside
        // the attribute.
        assertTrue(page, page.contains("src=\"https://video.example/embed/live-1?autoplay=1&amp;modestbranding=1&amp;fs=1\""));
        assertTrue(page.contains("name=\"viewport\""));
        assertTrue(webView.getSettings().getJavaScriptEnabled());
    }

    /** The video's first full screen, once left, gives the screen back its own orientation. */
    @Test
    public void leavingFullScreenRestoresTheOrientation() {
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
        FullscreenChromeClient client = new FullscreenChromeClient(new FrameLayout(host.get()), host.get());
        // The callback does nothing, so only the client's own work on showing and hiding is
        // measured.
        client.onShowCustomView(new View(host.get()), () -> { });
        client.onHideCustomView();
        // A fresh activity requests SCREEN_ORIENTATION_UNSPECIFIED by default, so this is the
        // orientation it had before full screen.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED, host.get().getRequestedOrientation());
        // Takes the activity through the rest of its lifecycle so it does not outlive the test.
        host.pause().stop().destroy();
    }
}
