package app.onboarding.stations

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.share.ShareLauncher

/**
 * The onboarding station picker, as the onboarding pager composes it. The view model comes from
 * the current ViewModelStoreOwner (defaults bit 1), the clicks go to presenter.
 */
@Composable
fun OnBoardingStationsScreen(presenter: ShareLauncher) {
    OnBoardingStationsScreensKt.showOnBoardingStationsScreen(null, presenter, currentComposer, 0, 1)
}
