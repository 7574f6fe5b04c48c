package app.settings

import androidx.fragment.app.Fragment
import androidx.navigation.NavOptions
import app.podcast.util2.AttrIds

@com.newrelic.agent.android.instrumentation.Instrumented
abstract class BaseSheetFragment : Fragment() {

    companion object {

        /**
         * locked maps to launchSingleTop, so by default an already-top destination is not stacked
         * again.
         */
        fun createConfig(locked: Boolean = true) = NavOptions.Builder()
            .setEnterAnim(AttrIds.enterAnim)
            .setExitAnim(AttrIds.exitAnim)
            .setPopEnterAnim(AttrIds.popEnterAnim)
            .setPopExitAnim(AttrIds.popExitAnim)
            .setLaunchSingleTop(locked)
            .build()

        // The name the social detail's navigation calls.
        fun buildNavOptions(locked: Boolean) = createConfig(locked)

        // The name the podcast clips navigation calls: the sheet's own enter and exit animations.
        fun baseAnimationConfigTransparent() = createConfig()
    }

    /**
     * Defaults to false; subclasses override to allow dismissal.
     */
    open fun isDismissible(): Boolean = false

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

}
