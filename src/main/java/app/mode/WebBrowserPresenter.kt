/*
 * Creates a bare FrameLayout with a generated id and puts into it a new WebBrowserFragment
 * carrying the given arguments. inflate must run before show; show does nothing when no frame is
 * held, as after detach.
 */
package app.mode

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import net.selsadex.fm92.view.webView.WebBrowserFragment

/**
 * Runs WebBrowserActivity: a plain container that hosts one WebBrowserFragment with the
 * activity's arguments.
 */
class WebBrowserPresenter {
    private var container: FrameLayout? = null

    fun inflate(inflater: LayoutInflater): View? {
        val frame = FrameLayout(inflater.context)
        frame.id = View.generateViewId()
        container = frame
        return frame
    }

    fun show(activity: FragmentActivity, args: Bundle) {
        val frame = container ?: return
        val fragment = WebBrowserFragment()
        fragment.arguments = args
        // Allows the commit after the activity has saved its state; the change can then be lost on
        // restore.
        activity.supportFragmentManager.beginTransaction()
            .replace(frame.id, fragment)
            .commitAllowingStateLoss()
    }

    fun detach() {
        container = null
    }
}
