package app.mode

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import app.auth.callbacks.ConfirmCallback
import app.ui.binding.WebViewScreenBinding
import app.webview.PageStateWebViewClient

/**
 * Runs the in-app browser screen of WebBrowserFragment: the title, the page in the WebView, the
 * share action (confirm) and the back button (cancel). Back presses go back in the page history
 * first.
 */
class WebBrowserFragmentPresenter : LoadStateHolder {
    private var binding: WebViewScreenBinding? = null
    private var confirmCallback: ConfirmCallback? = null

    /** The page's load state, as PageStateWebViewClient reports it. */
    var loadMode: Mode = Mode.Off
        private set

    fun createView(inflater: LayoutInflater, container: ViewGroup?): View {
        val screen = WebViewScreenBinding.inflate(inflater, container, false)
        binding = screen
        screen.webView.settings.javaScriptEnabled = true
        screen.webView.settings.domStorageEnabled = true
        screen.webView.webViewClient = PageStateWebViewClient(this)
        screen.backButton.setOnClickListener { confirmCallback?.onCancel() }
        screen.actionsLayout.setOnClickListener { confirmCallback?.onConfirm() }
        return screen.root
    }

    override fun setMode(mode: Mode) {
        this.loadMode = mode
    }

    fun setTitle(title: String) {
        binding?.titleView?.text = title
    }

    fun setShareEnabled(enabled: Boolean) {
        binding?.actionsLayout?.visibility = if (enabled) View.VISIBLE else View.GONE
    }

    fun loadUrl(url: String) {
        binding?.webView?.loadUrl(url)
    }

    fun setChromeClient(client: WebChromeClient) {
        binding?.webView?.webChromeClient = client
    }

    fun setConfirmCallback(callback: ConfirmCallback) {
        confirmCallback = callback
    }

    /**
     * Goes one page back when the WebView can; otherwise runs action.
     */
    fun setBackAction(action: () -> Unit) {
        val webView = binding?.webView
        if (webView != null && webView.canGoBack()) {
            webView.goBack()
        } else {
            action()
        }
    }

    fun onDestroyView() {
        binding?.webView?.destroy()
        binding = null
        confirmCallback = null
    }
}
