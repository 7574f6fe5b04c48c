/*
 * Shows a WebView's fullscreen custom view inside a container and restores the activity
 * afterwards. onShowCustomView saves the window's system UI visibility and requested orientation,
 * then adds the view to fill the container. It also makes the container visible and lets the
 * sensor pick orientation. onHideCustomView removes the view, hides the container, notifies the
 * WebView's callback and restores the saved values. customView and customViewCallback are set in
 * onShowCustomView and cleared in onHideCustomView. A second show first tears down the current
 * view.
 */
package app.webview;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.internal.Intrinsics;

public final class FullscreenChromeClient extends WebChromeClient {
   private final FragmentActivity activity;
   private final ViewGroup container;
   private View customView;
   private CustomViewCallback customViewCallback;
   private int savedOrientation;
   private int savedSystemUiVisibility;

   public FullscreenChromeClient(ViewGroup container, FragmentActivity activity) {
      super();
      Intrinsics.checkNotNullParameter(container, "container");
      Intrinsics.checkNotNullParameter(activity, "activity");
      this.container = container;
      this.activity = activity;
      // These defaults apply if hiding runs before any show. 256 is
      // View.SYSTEM_UI_FLAG_LAYOUT_STABLE and 1 is portrait orientation.
      this.savedSystemUiVisibility = 256;
      this.savedOrientation = 1;
   }

   @Override
   public void onHideCustomView() {
      super.onHideCustomView();
      View view = this.customView;
      if (view != null) {
         this.container.removeView(view);
      }

      this.customView = null;
      // 8 is View.GONE, so the empty container takes no space.
      this.container.setVisibility(8);
      CustomViewCallback callback = this.customViewCallback;
      if (callback != null) {
         // Notifies the WebView that its custom view is gone.
         callback.onCustomViewHidden();
      }

      this.customViewCallback = null;
      // Puts back the flags and orientation captured by the latest show.
      this.activity.getWindow().getDecorView().setSystemUiVisibility(this.savedSystemUiVisibility);
      this.activity.setRequestedOrientation(this.savedOrientation);
   }

   @Override
   public void onShowCustomView(View view, CustomViewCallback callback) {
      Intrinsics.checkNotNullParameter(view, "view");
      Intrinsics.checkNotNullParameter(callback, "callback");
      // Tears down any previous custom view first. This also applies the saved UI flags
      // and orientation before they are captured again below.
      if (this.customView != null) {
         this.onHideCustomView();
      }
      this.customView = view;
      this.customViewCallback = callback;
      this.savedSystemUiVisibility = this.activity.getWindow().getDecorView().getSystemUiVisibility();
      this.savedOrientation = this.activity.getRequestedOrientation();
      // -1 is MATCH_PARENT in both directions, so the custom view fills the container.
      FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-1, -1);
      view = this.customView;
      if (view != null) {
         view.setLayoutParams(params);
      }

      // 4 is SCREEN_ORIENTATION_SENSOR, letting the device rotate freely while the custom view is
      // shown.
      this.activity.setRequestedOrientation(4);
      // 0 is View.VISIBLE.
      this.container.setVisibility(0);
      this.container.addView(this.customView);
   }
}
