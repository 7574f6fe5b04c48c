@file:JvmName("HomeScreenPresenters")

package net.selsadex.fm92.view.onboarding

import app.home.HomeScreenPresenter
import app.login6.LoginViewModel
import app.main.MainFlowViewModel
import app.onboarding.stations.OnBoardingStationsViewModel
import app.onboarding.topics.OnBoardingTopicsViewModel
import app.settings.BaseActivity

/**
 * The onboarding screen's presenter, built with the argument names OnBoardingActivity uses (the
 * Java constructor takes no named arguments).
 */
fun HomeScreenPresenter(
    activity: BaseActivity,
    flowViewModel: MainFlowViewModel,
    contentViewModel: OnBoardingStationsViewModel,
    progressViewModel: OnBoardingTopicsViewModel,
    stateViewModel: LoginViewModel
): HomeScreenPresenter =
    HomeScreenPresenter(activity, flowViewModel, contentViewModel, progressViewModel, stateViewModel)
