/*
 * Shows a web page by handing the launch extras to an injected presenter. start() writes the URL,
 * title and sharable URL as extras. onCreate lets the presenter inflate the content view, then
 * copies those extras into a Bundle under the fragment's keys and passes it with the activity to
 * presenter.show. onDestroy detaches the presenter after the activity's own teardown.
 */
package net.selsadex.fm92.view.webView

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.mode.WebBrowserPresenter
import app.settings.BaseActivity
import org.koin.android.ext.android.inject

class WebBrowserActivity : BaseActivity() {

    private val presenter: WebBrowserPresenter by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The content view is set only when inflate returns a non-null view.
        presenter.inflate(layoutInflater)?.let { setContentView(it) }

        val url = this.intent.getStringExtra(WEBBROWSERACTIVITY_URL)
        // A missing sharable URL becomes an empty string, which the fragment's URL check treats as
        // invalid, so sharing is turned off.
        val sharableUrl = this.intent.getStringExtra(WEBBROWSERACTIVITY_SHARABLE_URL) ?: ""
        val title = this.intent.getStringExtra(WEBBROWSERACTIVITY_TITLE)
        val args = Bundle()
        // Only the string title is passed and no resource id is set, so the fragment reads -1 for
        // the resource id and keeps this string.
        args.putString(WebBrowserFragment.WEBBROWSERFRAGMENT_URL, url)
        args.putString(WebBrowserFragment.WEBBROWSERFRAGMENT_TITLE_STR, title)
        args.putString(WebBrowserFragment.WEBBROWSERFRAGMENT_SHARABLE_URL, sharableUrl)
        presenter.show(this, args)
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detach()
    }

    companion object {
        private const val WEBBROWSERACTIVITY_URL = "webbrowseractivity.url"
        private const val WEBBROWSERACTIVITY_TITLE = "webbrowseractivity.title"
        private const val WEBBROWSERACTIVITY_SHARABLE_URL = "webbrowseractivity.sharableUrl"

        /**
         * The extra keys written here must match the ones onCreate reads back.
         */
        fun start(context: Context, url: String, title: String, sharableUrl: String) {
            val myIntent = Intent(context, WebBrowserActivity::class.java)
            myIntent.putExtra(WEBBROWSERACTIVITY_URL, url)
            myIntent.putExtra(WEBBROWSERACTIVITY_TITLE, title)
            myIntent.putExtra(WEBBROWSERACTIVITY_SHARABLE_URL, sharableUrl)

            context.startActivity(myIntent)
        }
    }
}
