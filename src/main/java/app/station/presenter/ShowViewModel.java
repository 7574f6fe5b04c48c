/*
 * Runs the show screen's network actions and follow queries. fetchShow and loadShowDetails each
 * post Loading on actionBus, call the content API on the io scheduler, chain a follow-repository
 * completable onto the result, and return to the main thread. On completion they navigate and post
 * Success or Published; on failure, FetchErrorHandler or ShowErrorHandler posts Error and then the
 * other method's success action. actionBus is the shared state: screens subscribe through
 * observeActions, and the handlers reach it through the static getActionBus. The observe methods
 * wrap follow-repository flows as LiveData for a lifecycle owner.
 */
package app.station.presenter;

import android.content.Context;

import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import app.analytics.ContentApi;
import app.cache.ShowFollowRepository;
import app.content.PostResponse;
import app.content.ShowDataResponse;
import app.core.ExternalIntents;
import app.core.MultiObserverLiveData;
import app.core2.ScreenNavigator;
import app.dialog2.DialogAction;
import app.login3.SessionManager;
import app.scroll.SilentException;
import app.settings.BaseViewModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.schedulers.Schedulers;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import net.selsadex.fm92.model.StationModel;

public final class ShowViewModel extends BaseViewModel {
    private final ContentApi networkUseCase;
    private final ShowFollowRepository followRepo;
    /**
     * One stream for all screen actions; the Rx callbacks that write to it run after
     * observeOn(AndroidSchedulers.mainThread()).
     */
    private final MultiObserverLiveData<ViewAction> actionBus;

    public ShowViewModel(ContentApi networkUseCase, ShowFollowRepository showFollowRepo) {
        Intrinsics.checkNotNullParameter(networkUseCase, "networkUseCase");
        Intrinsics.checkNotNullParameter(showFollowRepo, "showFollowRepo");
        this.networkUseCase = networkUseCase;
        this.followRepo = showFollowRepo;
        this.actionBus = new MultiObserverLiveData<>();
    }

    /**
     * Shares the show's URL as text and then navigates to the station with the show; no request is
     * made and nothing is posted on actionBus.
     */
    public final void openStation(Context context, StationModel stationModel, ShowDataResponse showDataResponse) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(stationModel, "stationModel");
        Intrinsics.checkNotNullParameter(showDataResponse, "showDataResponse");
        ExternalIntents.INSTANCE.shareText(context, showDataResponse.getShareUrl());
        ScreenNavigator.ScreenActions.INSTANCE.showStationWithFull(stationModel, showDataResponse);
    }

    public final void fetchShow(final StationModel stationModel, final ShowDataResponse showDataResponse, final Function1 onSuccess, final Function1 onError) {
        Intrinsics.checkNotNullParameter(stationModel, "stationModel");
        Intrinsics.checkNotNullParameter(showDataResponse, "showDataResponse");
        Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
        Intrinsics.checkNotNullParameter(onError, "onError");
        // Without a session, the caller gets a SilentException through onError, and nothing is
        // posted or requested.
        if (!SessionManager.INSTANCE.isLoggedIn()) {
            onError.invoke(new SilentException(null, 1, null));
            return;
        }
        // Loading is posted before the request starts, so observers render it first; every outcome
        // below posts a later action that takes its place as the latest value.
        this.actionBus.setValue(new ViewAction.Loading(showDataResponse));
        Single single = this.networkUseCase.getCampaignDetails(showDataResponse.getId());
        final class SaveFollowFunction extends Lambda implements Function1 {
            SaveFollowFunction() {
                super(1);
            }

            /**
             * The PostResponse is only null-checked; the completable saves the show captured from
             * fetchShow's argument, not the response.
             */
            public final CompletableSource lookup(PostResponse it) {
                Intrinsics.checkNotNullParameter(it, "it");
                return ShowViewModel.this.followRepo.saveShowFollow(showDataResponse);
            }

            @Override
            public Object invoke(Object obj) {
                return lookup((PostResponse) obj);
            }
        }
        final Function1 saveFollow = new SaveFollowFunction();
        // flatMapCompletable runs the save only after the request succeeds and completes only when
        // the save does. subscribeOn puts both on the io scheduler, and observeOn delivers
        // completion or error on the main thread.
        Completable sessionExtendResultMap = single.flatMapCompletable(obj -> fetchShow$lambda$3$lambda$1(saveFollow, obj)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        Action action = new Action() {
            @Override
            public final void run() {
                ShowViewModel.fetchShow$lambda$0(stationModel, showDataResponse, ShowViewModel.this, onSuccess);
            }
        };
        // Any error from the request or the save reaches this handler.
        final Function1 errorHandler = new FetchErrorHandler(onError, this, showDataResponse);
        getDisposables().add(sessionExtendResultMap.subscribe(action, throwable -> forwardFetchShowError(errorHandler, throwable)));
    }

    /**
     * Adapts the Function1 for Rx; its result is cast to CompletableSource, so a different return
     * type throws ClassCastException.
     */
    private static final CompletableSource fetchShow$lambda$3$lambda$1(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (CompletableSource) tmp0.invoke(p0);
    }

    /**
     * Success path on the main thread: navigates to the station's tab view, posts Success, and
     * only then tells the caller to dismiss with a DismissOnlyAction.
     */
    private static final void fetchShow$lambda$0(StationModel $stationModel, ShowDataResponse $showDataResponse, ShowViewModel this$0, Function1 $onSuccess) {
        Intrinsics.checkNotNullParameter($stationModel, "$stationModel");
        Intrinsics.checkNotNullParameter($showDataResponse, "$showDataResponse");
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter($onSuccess, "$onSuccess");
        ScreenNavigator.ScreenActions.INSTANCE.showStationWithTab($stationModel, $showDataResponse);
        this$0.actionBus.setValue(new ViewAction.Success($showDataResponse));
        $onSuccess.invoke(new DialogAction.DismissOnlyAction());
    }

    /**
     * Passes the Rx error on to the handler; the throwable is not null-checked here, because the
     * handler checks it.
     */
    private static final void forwardFetchShowError(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        tmp0.invoke(p0);
    }

    /**
     * Unlike fetchShow, this has no login check and no success callback. It posts Loading, calls
     * deleteItem for the show's id, then runs the repository's observeShowFollow completable for
     * the same id.
     */
    public final void loadShowDetails(final StationModel stationModel, final ShowDataResponse showDataResponse, final Function1 onError) {
        Intrinsics.checkNotNullParameter(stationModel, "stationModel");
        Intrinsics.checkNotNullParameter(showDataResponse, "showDataResponse");
        Intrinsics.checkNotNullParameter(onError, "onError");
        this.actionBus.setValue(new ViewAction.Loading(showDataResponse));
        Single single = this.networkUseCase.deleteItem(showDataResponse.getId());
        final class RemoveFollowFunction extends Lambda implements Function1 {
            RemoveFollowFunction() {
                super(1);
            }

            public final CompletableSource lookup(PostResponse it) {
                Intrinsics.checkNotNullParameter(it, "it");
                // The response is ignored; only the show id from loadShowDetails's argument is
                // used.
                return ShowViewModel.this.followRepo.observeShowFollow(showDataResponse.getId());
            }

            @Override
            public Object invoke(Object obj) {
                return lookup((PostResponse) obj);
            }
        }
        final Function1 removeFollow = new RemoveFollowFunction();
        // Same threading as fetchShow: the request and the follow completable run on io, the
        // outcome arrives on the main thread, and the follow step runs only after the request
        // succeeds.
        Completable sessionExtendResultMap = single.flatMapCompletable(obj -> loadShowDetails$lambda$5$lambda$3(removeFollow, obj)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        Action action = new Action() {
            @Override
            public final void run() {
                ShowViewModel.loadShowDetails$lambda$2(stationModel, showDataResponse, ShowViewModel.this);
            }
        };
        final Function1 errorHandler = new ShowErrorHandler(onError, this, showDataResponse);
        getDisposables().add(sessionExtendResultMap.subscribe(action, throwable -> forwardShowDetailsError(errorHandler, throwable)));
    }

    private static final CompletableSource loadShowDetails$lambda$5$lambda$3(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (CompletableSource) tmp0.invoke(p0);
    }

    /**
     * Success path: navigates to the station data view and posts Published.
     */
    private static final void loadShowDetails$lambda$2(StationModel $stationModel, ShowDataResponse $showDataResponse, ShowViewModel this$0) {
        Intrinsics.checkNotNullParameter($stationModel, "$stationModel");
        Intrinsics.checkNotNullParameter($showDataResponse, "$showDataResponse");
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        ScreenNavigator.ScreenActions.INSTANCE.showStationData($stationModel, $showDataResponse);
        this$0.actionBus.setValue(new ViewAction.Published($showDataResponse));
    }

    private static final void forwardShowDetailsError(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        tmp0.invoke(p0);
    }

    /**
     * Static access for the package's error handlers, which post Error and a final state through
     * it.
     */
    public static final MultiObserverLiveData<ViewAction> getActionBus(ShowViewModel showViewModel) {
        return showViewModel.actionBus;
    }

    /**
     * Observers are bound to the lifecycle owner, so LiveData stops delivering to them once the
     * owner is destroyed; removeObserver detaches one earlier.
     */
    public final void observeActions(LifecycleOwner lifecycleOwner, Observer<ViewAction> observer) {
        Intrinsics.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
        Intrinsics.checkNotNullParameter(observer, "observer");
        this.actionBus.observe(lifecycleOwner, observer);
    }

    public final void removeObserver(Observer<ViewAction> observer) {
        Intrinsics.checkNotNullParameter(observer, "observer");
        this.actionBus.removeObserver(observer);
    }

    public final void observeFollowList(LifecycleOwner lifecycleOwner, Observer observer) {
        Intrinsics.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
        Intrinsics.checkNotNullParameter(observer, "observer");
        // Each call converts the flow to a new LiveData, so two calls with the same owner give two
        // independent subscriptions to observeAllFollows.
        FlowLiveDataConversions.asLiveData(this.followRepo.observeAllFollows()).observe(lifecycleOwner, observer);
    }

    public static final ShowFollowRepository access$getFollowRepo$p(ShowViewModel showViewModel) {
        return showViewModel.followRepo;
    }

    public final void observeStation(String stationId, LifecycleOwner lifecycleOwner, Observer observer) {
        Intrinsics.checkNotNullParameter(stationId, "stationId");
        Intrinsics.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
        Intrinsics.checkNotNullParameter(observer, "observer");
        FlowLiveDataConversions.asLiveData(this.followRepo.observeStationFollows(stationId)).observe(lifecycleOwner, observer);
    }

    public final void observeStationFollow(String stationId, LifecycleOwner lifecycleOwner, Observer observer) {
        Intrinsics.checkNotNullParameter(stationId, "stationId");
        Intrinsics.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
        Intrinsics.checkNotNullParameter(observer, "observer");
        // Passes 10 as the limit for the station's follows; like the other observe methods, it
        // builds a fresh LiveData on each call.
        FlowLiveDataConversions.asLiveData(this.followRepo.observeStationFollowsLimit(stationId, 10)).observe(lifecycleOwner, observer);
    }

    public final void observeFavorites(LifecycleOwner lifecycleOwner, Observer observer) {
        Intrinsics.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
        Intrinsics.checkNotNullParameter(observer, "observer");
        // Passes 10 as the count for observeShowLatest.
        FlowLiveDataConversions.asLiveData(this.followRepo.observeShowLatest(10)).observe(lifecycleOwner, observer);
    }
}
