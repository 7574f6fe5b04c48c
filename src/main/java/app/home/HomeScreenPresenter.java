/*
 * Routes screen callbacks to view models: topic callbacks add, remove or save topics, station
 * callbacks change the selected stations, and the rest drive the main flow view model, a share
 * dialog and login. It holds the activity so it can reopen the main activity and start login from
 * it.
 */
package app.home;

import android.content.Context;

import app.content.SyviTiaData;
import app.content.RadioStationResponse;
import app.content.callbacks.ContentCallbacks;
import app.core2.ScreenNavigator;
import app.dialog2.DialogAction;
import app.dialog2.DialogFactory;
import app.login6.LoginViewModel;
import app.main.MainFlowViewModel;
import app.onboarding.stations.OnBoardingStationsViewModel;
import app.onboarding.topics.OnBoardingTopicsViewModel;
import app.settings.BaseActivity;
import app.share.ShareLauncher;
import app.ui.callback.PageCallbacks;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class HomeScreenPresenter implements ShareLauncher, ContentCallbacks, PageCallbacks {
    private final BaseActivity activity;
    private final MainFlowViewModel viewModel;
    private final OnBoardingStationsViewModel stationsVM;
    private final OnBoardingTopicsViewModel topicsVM;
    private final LoginViewModel loginStateViewModel;

    public HomeScreenPresenter(BaseActivity activity,
                               MainFlowViewModel viewModel,
                               OnBoardingStationsViewModel stationsVM,
                               OnBoardingTopicsViewModel topicsVM,
                               LoginViewModel loginStateViewModel) {
        // All five dependencies are required; construction throws on any null.
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Intrinsics.checkNotNullParameter(stationsVM, "stationsVM");
        Intrinsics.checkNotNullParameter(topicsVM, "topicsVM");
        Intrinsics.checkNotNullParameter(loginStateViewModel, "loginStateViewModel");
        this.activity = activity;
        this.viewModel = viewModel;
        this.stationsVM = stationsVM;
        this.topicsVM = topicsVM;
        this.loginStateViewModel = loginStateViewModel;
    }

    @Override // app.ui.callback.PageCallbacks
    public void showItem(SyviTiaData topic) {
        Intrinsics.checkNotNullParameter(topic, "topic");
        // showItem adds the topic and removeItem removes it; neither saves, since topics are saved
        // only in clearItems.
        topicsVM.addTopic(topic);
    }

    @Override // app.share.ShareLauncher
    public void shareText(Context context, String image, String desc) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(image, "image");
        Intrinsics.checkNotNullParameter(desc, "desc");
        // Shows the image and description in a dialog built by DialogFactory.
        new DialogFactory().createDialog(context, new DialogAction.ImageMessageAction(image, desc)).show();
    }

    @Override // app.ui.callback.PageCallbacks
    public void onReload() {
        // Reopens the main activity with this activity's intent, so whatever extras started this
        // screen are passed on.
        viewModel.openMainActivity(activity, activity.getIntent());
    }

    @Override // app.ui.callback.PageCallbacks
    public void removeItem(SyviTiaData topic) {
        Intrinsics.checkNotNullParameter(topic, "topic");
        topicsVM.removeTopic(topic);
    }

    @Override // app.ui.callback.PageCallbacks
    public void dismiss() {
        // Selected stations are saved before the loading state is shown.
        stationsVM.saveSelectedStations();
        viewModel.showLoading();
    }

    @Override // app.content.callbacks.ContentCallbacks
    public void showContent(RadioStationResponse station) {
        Intrinsics.checkNotNullParameter(station, "station");
        // showContent removes the station from the selection; hideContent adds it.
        stationsVM.removeSelectedStation(station);
    }

    // Refreshes the current screen and starts the login flow;
    // on success the main activity is reopened
    @Override
    public void onClose() {
        // The refresh happens before login begins, whatever the login result turns out to be.
        ScreenNavigator.ScreenActions.INSTANCE.refreshCurrent();
        // Login is started with false as its second argument; the last callback returns without
        // acting.
        loginStateViewModel.login(activity, false, it -> {
            onReload();
            return Unit.INSTANCE;
        }, () -> Unit.INSTANCE);
    }


    @Override // app.content.callbacks.ContentCallbacks
    public void hideContent(RadioStationResponse station) {
        Intrinsics.checkNotNullParameter(station, "station");
        stationsVM.addSelectedStation(station);
    }

    @Override // app.content.callbacks.ContentCallbacks
    public void clearItems() {
        // Topics are saved before the error state is shown.
        topicsVM.saveTopics();
        viewModel.showError();
    }
}
