/*
 * Shows a web page in a sheet fragment, with the injected presenter doing the view work.
 * onCreateView reads the navigation arguments and sets the title, with a resource id taking
 * priority over a plain string. It enables sharing and loads the page only for valid URLs, then
 * installs a file-chooser client and a share/cancel callback. A pending file-chooser callback is
 * held in a field from onShowFileChooser until onActivityResult delivers the result. The back
 * callback is registered in onAttach and is disabled before any back press is forwarded, so the
 * forwarded press does not come back to it.
 */
package net.selsadex.fm92.view.webView

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.activity.OnBackPressedCallback
import androidx.navigation.NavController
import app.auth.callbacks.ConfirmCallback
import app.core.ExternalIntents
import app.core.LocaleManager
import app.mode.WebBrowserFragmentPresenter
import app.settings.BaseSheetFragment
import org.koin.android.ext.android.inject

class WebBrowserFragment : BaseSheetFragment() {

    private val presenter: WebBrowserFragmentPresenter by inject()

    /**
     * Enabled from creation, so every back press goes first to presenter.setBackAction along with
     * the lambda that releases it.
     */
    private val backCallback = object : OnBackPressedCallback(true){
        override fun handleOnBackPressed() {
            presenter.setBackAction {
                // Stop intercepting and let the activity handle the back press
                this.isEnabled = false
                requireActivity().onBackPressed()
            }
        }
    }

    /**
     * Holds the WebView's pending chooser callback. It is null when no chooser is open.
     */
    private var filePathCallback: ValueCallback<Array<Uri>>?= null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = presenter.createView(inflater, container)
        arguments?.let {
            val url = it.getString(WEBBROWSERFRAGMENT_URL, "")
            var title = it.getString(WEBBROWSERFRAGMENT_TITLE_STR, "")
            // -1 means no resource id was given. For example, navigate() with titleResId 5
            // replaces the title with LocaleManager.getString(5), while the activity path sets no
            // id and keeps its string title.
            val titleResId = it.getInt(WEBBROWSERFRAGMENT_TITLE_RES_ID, -1)
            val sharableUrl = it.getString(WEBBROWSERFRAGMENT_SHARABLE_URL) ?: ""
            if (titleResId >=0) {
                title = LocaleManager.getString(titleResId)
            }

            presenter.setTitle(title)

            // Share is judged on the sharable URL alone, so an empty value disables it even when
            // the page URL is valid.
            presenter.setShareEnabled(URLUtil.isValidUrl(sharableUrl))
            // An empty or invalid page URL loads nothing, but the title is still set.
            if (URLUtil.isValidUrl(url)) {
                presenter.loadUrl(url)
            }
        }

        presenter.setChromeClient(object : WebChromeClient() {
            override fun onShowFileChooser(webView: WebView?, valueCallback: ValueCallback<Array<Uri>>?, fileChooserParams: FileChooserParams?): Boolean {
                // True is returned either way. The callback is stored and the chooser launched
                // only when params are present.
                return fileChooserParams?.let {
                    filePathCallback = valueCallback
                    startActivityForResult(it.createIntent(), REQUEST_SELECT_FILE)
                    true
                } ?: true
            }
        })

        presenter.setConfirmCallback(object : ConfirmCallback {
            override fun onConfirm() {
                // Reads the URL again from the arguments at confirm time. An empty value shares
                // nothing.
                val url = arguments?.getString(WEBBROWSERFRAGMENT_SHARABLE_URL) ?: ""
                if (url.isNotEmpty()) {
                    ExternalIntents.shareText(requireContext(), url)
                }
            }

            override fun onCancel() {
                // Disabled first so the dispatcher passes this press to the next handler instead
                // of this callback.
                backCallback.isEnabled = false
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
        })

        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        presenter.onDestroyView()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            REQUEST_SELECT_FILE -> {
                // The callback is answered once and then cleared. A result other than OK sends
                // null, which tells the WebView the pick was cancelled.
                filePathCallback?.let {
                    if (resultCode == Activity.RESULT_OK) {
                        it.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, data))
                    } else {
                        it.onReceiveValue(null)
                    }
                    filePathCallback = null
                }
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Bound to this fragment's lifecycle, so the dispatcher drops it when the fragment is
        // destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, backCallback)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    companion object {
        // The name callers use for this navigation.
        fun open(navController: NavController, url: String, titleResId: Int, sharableUrl: String, actionId: Int) =
            navigate(navController, url, titleResId, sharableUrl, actionId)

        /**
         * onActivityResult matches results against this code.
         */
        private const val REQUEST_SELECT_FILE = 2
        /**
         * The internal keys are also written by WebBrowserActivity. The resource id key stays
         * private because only navigate() writes it.
         */
        internal const val WEBBROWSERFRAGMENT_URL = "webbrowserfragment.url"
        internal const val WEBBROWSERFRAGMENT_TITLE_STR = "webbrowserfragment.titlestr"
        private const val WEBBROWSERFRAGMENT_TITLE_RES_ID = "webbrowserfragment.titleresid"
        internal const val WEBBROWSERFRAGMENT_SHARABLE_URL = "webbrowserfragment.sharableurl"

        /**
         * Passes a title resource id rather than a title string, so onCreateView resolves it
         * through LocaleManager.
         */
        fun navigate(navController: NavController, url: String, titleResId: Int, sharableUrl: String, actionId: Int) {
            val args = Bundle()
            args.putString(WEBBROWSERFRAGMENT_URL, url)
            args.putInt(WEBBROWSERFRAGMENT_TITLE_RES_ID, titleResId)
            args.putString(WEBBROWSERFRAGMENT_SHARABLE_URL, sharableUrl)
            navController.navigate(actionId, args, createConfig())
        }
    }
}
