package app.onboarding.topics

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.content.callbacks.ContentCallbacks

/**
 * The onboarding topic picker, as the onboarding pager composes it. The view model comes from the
 * current ViewModelStoreOwner (defaults bit 1), the clicks go to presenter.
 */
@Composable
fun OnBoardingTopicsScreen(presenter: ContentCallbacks) {
    OnBoardingTopicsScreensKt.OnBoardingTopicsScreen(null, presenter, currentComposer, 0, 1)
}
