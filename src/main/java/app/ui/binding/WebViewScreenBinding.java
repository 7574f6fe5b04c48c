/*
 * Inflates or binds a screen that holds a WebView, a back button, an actions row, a title, a
 * content frame and a footer inside a ConstraintLayout root. inflate uses LayoutIds.webViewScreen
 * and passes the view to bind. bind looks up six required children in order and throws a
 * NullPointerException naming the first id it cannot find. The constructor then adds two fields:
 * webview, an alias of webView, and videoContainer, which is looked up directly and is null when
 * the layout lacks it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.podcast.util2.LayoutIds;
import app.podcast.util2.ViewIds;

public final class WebViewScreenBinding implements ViewBinding {
    @NonNull
    public final AppCompatImageButton backButton;

    @NonNull
    public final LinearLayoutCompat actionsLayout;

    /**
     * Found under ViewIds.detailText, the same id that CardItemBinding binds to dateView and
     * ProfileItemBinding binds to valueView.
     */
    @NonNull
    public final AppCompatTextView titleView;

    @NonNull
    public final FrameLayout contentFrame;

    @NonNull
    public final AppCompatTextView footerView;

    @NonNull
    public final WebView webView;

    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Differs from webView only in letter case and refers to the same WebView object.
     */
    public final android.webkit.WebView webview;


    /**
     * Not checked in bind; findViewById leaves it null when the layout has no view with
     * ViewIds.videoContainer.
     */
    public final android.widget.FrameLayout videoContainer;


    private WebViewScreenBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull AppCompatImageButton backButton, @NonNull LinearLayoutCompat actionsLayout,
            @NonNull AppCompatTextView titleView, @NonNull FrameLayout contentFrame,
            @NonNull AppCompatTextView footerView, @NonNull WebView webView) {
        this.rootLayout = rootLayout;
        this.backButton = backButton;
        this.actionsLayout = actionsLayout;
        this.titleView = titleView;
        this.contentFrame = contentFrame;
        this.footerView = footerView;
        this.webView = webView;
        // Names the callers read: aliases of the views above, and views looked up here.
        this.webview = this.webView;
        this.videoContainer = rootLayout.findViewById(ViewIds.videoContainer);

    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static WebViewScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WebViewScreenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only for layout parameters, and it must be non-null when attachToParent
        // is true.
        View root = inflater.inflate(LayoutIds.webViewScreen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WebViewScreenBinding bind(@NonNull View view) {
        int id;
        missingId: {
            id = ViewIds.backButton;
            // For example, if backButton and actionsLayout are found but no view has
            // ViewIds.detailText, the error names detailText rather than titleView.
            AppCompatImageButton backButton = ViewBindings.findChildViewById(view, id);
            if (backButton != null) {
                id = ViewIds.actionsLayout;
                LinearLayoutCompat actionsLayout = ViewBindings.findChildViewById(view, id);
                if (actionsLayout != null) {
                    id = ViewIds.detailText;
                    AppCompatTextView titleView = ViewBindings.findChildViewById(view, id);
                    if (titleView != null) {
                        id = ViewIds.contentFrame;
                        FrameLayout contentFrame = ViewBindings.findChildViewById(view, id);
                        if (contentFrame != null) {
                            id = ViewIds.footerText;
                            AppCompatTextView footerView = ViewBindings.findChildViewById(view, id);
                            if (footerView != null) {
                                id = ViewIds.webView;
                                WebView webView = ViewBindings.findChildViewById(view, id);
                                if (webView != null) {
                                    // The cast to ConstraintLayout runs only after all six
                                    // children are found.
                                    return new WebViewScreenBinding((ConstraintLayout) view, backButton, actionsLayout,
                                            titleView, contentFrame, footerView, webView);
                                }
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        String missingId0 = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId0));
    }
}
