/*
 * Hosts the settings screen by inflating the activitySettings layout on top of BaseActivity's
 * setup.
 */
package net.selsadex.fm92.view.accountSettings

import android.os.Bundle
import app.podcast.util2.LayoutIds
import app.settings.BaseActivity

class SettingsActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.activitySettings)
    }
}
