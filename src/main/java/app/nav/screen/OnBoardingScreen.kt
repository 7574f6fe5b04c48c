/*
 * Shows a three-page onboarding carousel whose page is chosen by the view model's outcome rather
 * than by swiping. OnBoardingScreen reads that outcome, calls the matching
 * ScreenNavigator.HomeNavigation method and asks scrollToPage to animate to a page.
 * showOnBoardingContent draws the pager and maps each page index to a screen through ScreenType
 * codes. One remembered PagerState is shared by both helpers, so the scroll and the drawing act on
 * the same pager.
 */
@file:OptIn(ExperimentalPagerApi::class)

package app.nav.screen

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.viewModel
import app.core2.ScreenNavigator
import app.home.HomeScreenPresenter
import app.main.MainFlowViewModel
import app.main.Outcome
import app.onboarding.stations.OnBoardingStationsScreen
import app.onboarding.topics.OnBoardingTopicsScreen
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.PagerState
import com.google.accompanist.pager.rememberPagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ui.theme.AppTheme

/**
 * OnBoardingScreen is the entry point of the app onboarding.
 * It hosts a 3-pages carousel, allowing the user to choose favorite stations and topics,
 * and then login.
 */
@Composable
fun OnBoardingScreen(
    viewModel: MainFlowViewModel = viewModel(),
    presenter: HomeScreenPresenter,
) {

    // Remembered across recompositions so the current page survives them; the carousel starts on
    // page 0.
    val pagerState = rememberPagerState(initialPage = 0)
    val scope = rememberCoroutineScope()

    // Ongoing leaves the pager where it is, while each other outcome picks one target page.
    when(viewModel.state) {
        Outcome.Cancelled -> {
            ScreenNavigator.HomeNavigation.openOnboardingFlow()
            scrollToPage(pagerState, scope, ScreenType.TopicsScreen)
        }
        Outcome.Failure -> {
            ScreenNavigator.HomeNavigation.openOnboardingPrompt()
            scrollToPage(pagerState, scope, ScreenType.StationsScreen)
        }
        Outcome.Success -> {
            ScreenNavigator.HomeNavigation.openOnboarding()
            scrollToPage(pagerState, scope, ScreenType.LoginScreen)
        }

        Outcome.Ongoing -> {}
    }

    showOnBoardingContent(presenter, pagerState)
}

@Composable
private fun showOnBoardingContent(presenter: HomeScreenPresenter, pagerState: PagerState) {
    AppTheme {
        Column {
            HorizontalPager(
                // How many pages there are.
                count = 3,
                modifier = Modifier.fillMaxSize(),
                state = pagerState,
                verticalAlignment = Alignment.Top,
                // Pages are only changed programmatically, not by swiping.
                userScrollEnabled = false,
            ) { pagerState ->
                when (pagerState) {
                    // Page indices are matched against ScreenType codes, and an index matching no
                    // code draws nothing for that page.
                    ScreenType.StationsScreen.code -> OnBoardingStationsScreen(presenter = presenter)
                    ScreenType.TopicsScreen.code -> OnBoardingTopicsScreen(presenter = presenter)
                    ScreenType.LoginScreen.code -> LoginScreen(presenter = presenter)
                }
            }
        }
    }
}

@Composable
private fun scrollToPage(pagerState: PagerState, scope: CoroutineScope, screen: ScreenType) {
    // Keyed on Unit, the effect starts once while this call stays in composition. Each when branch
    // is a separate call site, so a change of outcome starts a new effect.
    LaunchedEffect(Unit) {
        scope.launch {
            // animateScrollToPage suspends, which is why it runs in a coroutine.
            pagerState.animateScrollToPage(screen.code)
        }
    }
}
