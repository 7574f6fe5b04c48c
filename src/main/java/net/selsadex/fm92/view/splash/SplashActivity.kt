/*
 * Shows the system splash screen, asks the startup router view model to open the first real
 * screen, then finishes itself so the splash does not stay in the back stack.
 */
package net.selsadex.fm92.view.splash

import android.os.Bundle
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import app.onboarding.StartupRouter
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.settings.BaseActivity

class SplashActivity : BaseActivity() {

    private val viewModel: StartupRouter by viewModel<StartupRouter>()

    override fun onCreate(savedInstanceState: Bundle?) {
        // The AndroidX splash screen library requires that installSplashScreen be called before
        // super.onCreate.
        val splashScreen = installSplashScreen()
        super.onCreate(savedInstanceState)
        splashScreen.setKeepOnScreenCondition { isReady() }

        viewModel.navigateToStart(this)
        finish()
    }

    private fun isReady(): Boolean {
        return true
    }
}
