/*
 * Hosts the onboarding UI in Compose, passing four Koin-provided view models to a
 * HomeScreenPresenter that the OnBoardingScreen composable receives. Back presses go to the flow
 * view model. Error states from the login view model are shown through an injected error dialog
 * display, which is built with this activity as its parameter.
 */
package net.selsadex.fm92.view.onboarding

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.setContent
import ui.dialog.ErrorDialogDisplay
import app.home.HomeScreenPresenter
import app.login6.ConsentState
import app.login6.LoginViewModel
import app.main.MainFlowViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.nav.screen.OnBoardingScreen
import app.settings.BaseActivity
import app.onboarding.stations.OnBoardingStationsViewModel
import app.onboarding.topics.OnBoardingTopicsViewModel

class OnBoardingActivity : BaseActivity() {

    private val flowViewModel: MainFlowViewModel by viewModel<MainFlowViewModel>()
    private val contentViewModel: OnBoardingStationsViewModel by viewModel<OnBoardingStationsViewModel>()
    private val progressViewModel: OnBoardingTopicsViewModel by viewModel<OnBoardingTopicsViewModel>()
    private val stateViewModel: LoginViewModel by viewModel<LoginViewModel>()

    /**
     * The activity is passed as a Koin parameter so the display is built for this activity.
     * Because inject is lazy, it is resolved only when the observer first reports an error.
     */
    private val navigator: ErrorDialogDisplay by inject {
        parametersOf(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            OnBoardingScreen(
                presenter = HomeScreenPresenter(
                    activity = this,
                    flowViewModel = flowViewModel,
                    contentViewModel = contentViewModel,
                    progressViewModel = progressViewModel,
                    stateViewModel = stateViewModel
                )
            )
        }

        // Delegate back presses to the flow view model
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            // The callback is enabled from the start and tied to this activity's lifecycle, so it
            // replaces the default back handling. Whether the activity closes is left to
            // handleBackPress.
            override fun handleOnBackPressed() {
                // The qualified this is needed here, because inside the object expression a plain
                // this refers to the callback.
                flowViewModel.handleBackPress(this@OnBoardingActivity)
            }
        })

        // Only ConsentState.Error opens a dialog, and every other state is ignored here.
        stateViewModel.observe(this) { state ->
            when (state) {
                is ConsentState.Error -> navigator.showError(this, state.throwable)
                else -> Unit
            }
        }
    }
}
