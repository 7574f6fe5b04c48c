@file:JvmName("HomeScreenPresenters")

package app.home

import app.login6.LoginViewModel
import app.main.MainFlowViewModel
import app.onboarding.stations.OnBoardingStationsViewModel
import app.onboarding.topics.OnBoardingTopicsViewModel
import app.settings.BaseActivity

/** The onboarding screen's presenter, built with the argument names Kotlin callers use. */
fun HomeScreenPresenter(
    activity: BaseActivity,
    flowViewModel: MainFlowViewModel,
    contentViewModel: OnBoardingStationsViewModel,
    progressViewModel: OnBoardingTopicsViewModel,
    stateViewModel: LoginViewModel
): HomeScreenPresenter =
    // The nullable first argument fits only the Java constructor, so this does not call itself.
    HomeScreenPresenter(activity as BaseActivity?, flowViewModel, contentViewModel, progressViewModel, stateViewModel)
