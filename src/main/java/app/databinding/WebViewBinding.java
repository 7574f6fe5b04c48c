/*
 * View binding for a ConstraintLayout layout holding an ImageButton and a WebView; inflate builds
 * the tree and calls bind, which looks up both children in turn and wraps them with the root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.login4.LayoutIds;
import app.login4.ViewIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WebViewBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ImageButton button;
    public final WebView webView;

    private WebViewBinding(ConstraintLayout rootView, ImageButton button, WebView webView) {
        this.rootView = rootView;
        this.button = button;
        this.webView = webView;
    }

    public static WebViewBinding bind(View rootView) {
        // id holds the ID of the last lookup tried, so the error below names the first missing
        // child: if the button is found but the web view is not, id is ViewIds.webView.
        int id = ViewIds.imageButton;
        ImageButton button = (ImageButton) ViewBindings.findChildViewById(rootView, id);
        if (button != null) {
            id = ViewIds.webView;
            WebView webView = (WebView) ViewBindings.findChildViewById(rootView, id);
            if (webView != null) {
                return new WebViewBinding((ConstraintLayout) rootView, button, webView);
            }
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static WebViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so bind receives the layout root, then added manually; parent
        // must be non-null when attachToParent is true.
        View view = inflater.inflate(LayoutIds.webViewLayout, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
