/*
 * Holds the home screen's state in LiveData and hands most of the real work to injected
 * collaborators and static helpers. Back presses are timed to tell a single press from a double
 * press. The view state is recomputed from the latest connectivity status and ad state each time
 * either one changes. `fetchAppConfig` feeds the app update status, and `setFragmentEvent` feeds
 * navigation targets. Ads, deep links, the saver, permission requests and podcast reset are thin
 * pass-throughs; the view state only starts updating once `observeViewState` has been called.
 */
package app.core2

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import app.ads.AdEvent
import adsdk.AdSdk
import app.analytics.ConnectivityObserver
import app.analytics.ContentApi
import app.analytics.DeepLinkHandler
import app.settings.BaseActivity
import app.settings.BaseViewModel
import app.content.ShowDataResponse
import app.content.AppConfigResponse
import app.core.ExternalIntents
import app.core.PodcastManager
import org.koin.core.component.KoinComponent
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch
import ui.ads.AdClickListener
import ui.ads.AdLifecycleListener
import app.logging.Logger
import app.color.UiState as BackPressedStates
import net.selsadex.fm92.R
import net.selsadex.fm92.model.StationModel
import app.permission.PermissionProperties
import app.permission.PermissionRequester
import app.permission.PermissionState
import app.permission.PermissionStatus
import app.player3.PlaybackLauncher
import app.ui.station.StationView
import app.ui.station.StationViewListener
import app.store2.UserPrefs
import app.version.AppUpdateUseCase

class HomeViewModel(
    private val networkUseCase: ContentApi,
    private val appUpdateUseCase: AppUpdateUseCase,
    private val saverUseCase: ConnectivityObserver,
    private val onDemandAdUseCase: StationViewListener,
    private val cuepointAdUseCase: StationView,
    private val onBoardingRepo: UserPrefs,
    private val deepLinksUseCase: DeepLinkHandler,
    private val permissionEventBus: PermissionState
) : BaseViewModel(), KoinComponent {

    /**
     * Exposed as read-only LiveData but cast back to `MutableLiveData` inside this class so its
     * value can be written.
     */
    val backPressedState: LiveData<BackPressedStates> =
        MutableLiveData<BackPressedStates>().apply { value = BackPressedStates.Loaded }
    val searchQuery: LiveData<String> = MutableLiveData<String>().apply { value = "" }
    /**
     * Reads the private var, so it reflects whatever `setShowDataResponse` last stored, and an
     * empty `ShowDataResponse()` before that.
     */
    val currentShow: ShowDataResponse
        get() = showDataResponse

    private var showDataResponse = ShowDataResponse()

    /**
     * Starts at 0, so with wall-clock timestamps the first press always lands outside the timeout.
     */
    private var lastBackPressedTime = 0L
    private val doubleClickTimeoutMs = TimeUnit.SECONDS.toMillis(2)

    private var saverState: ConnectivityObserver.Status = ConnectivityObserver.Status.Connected
    private var adState: ConnectivityObserver.AdState = ConnectivityObserver.AdState.Idle
    private val viewState = MutableLiveData<HomeViewState>().apply { value = HomeViewState.LoadingState }
    /**
     * Holds the app update status from `fetchAppConfig`, despite its name; it stays Unknown until
     * a config fetch succeeds.
     */
    private var adViewState = MutableLiveData<AppUpdateUseCase.Status>().apply { value = AppUpdateUseCase.Status.Unknown }
    private val configState = MutableLiveData<AdEvent>().apply { value = AdEvent.Idle }
    /**
     * Has no initial value, so observers receive nothing until the first `setFragmentEvent`.
     */
    private val fragmentEvent = MutableLiveData<NavigationTarget?>()

    // A second press within the timeout counts as a double press.
    fun onBackPressed(now: Long) {
        // Example with a 2000 ms timeout: presses at 10000 and then 11500 give 12000 < 11500
        // false, so the value is Idle (double press). A press at 13000 after one at 10000 gives
        // 12000 < 13000, so the value is Loading. A gap of exactly 2000 ms still counts as a
        // double press because the comparison is strict.
        if (lastBackPressedTime + doubleClickTimeoutMs < now) {
            (backPressedState as MutableLiveData).value = BackPressedStates.Loading
        } else {
            (backPressedState as MutableLiveData).value = BackPressedStates.Idle
        }
        // Updated on every press, so a third press soon after a double press is timed against the
        // second press.
        lastBackPressedTime = now
    }

    fun initSaver(context: Context) = saverUseCase.initSaver(context)
    fun startSaver(context: Context) = saverUseCase.register(context)
    fun stopSaver(context: Context) = saverUseCase.stopSaver(context)
    fun resumeSaver(context: Context) = saverUseCase.resumeSaver(context)

    /** Back to the first state (Loaded, which the observer ignores) on resume, so a press before leaving doesn't count toward a double press. */
    fun resetState() {
        (backPressedState as MutableLiveData).value = BackPressedStates.Loaded
    }

    /** MainActivity's name for observeFragmentEvent. */
    fun observeBackPressedState(lifecycleOwner: LifecycleOwner, observer: Observer<in NavigationTarget?>) =
        observeFragmentEvent(lifecycleOwner, observer)

    /**
     * Decision table: Disconnected with ads Loaded gives ErrorState, and Disconnected otherwise
     * gives EmptyState. Any status other than Disconnected with ads Loaded gives ContentState, and
     * otherwise LoadingState.
     */
    private fun computeViewState(): HomeViewState {
        return if (saverState is ConnectivityObserver.Status.Disconnected) {
            if (adState is ConnectivityObserver.AdState.Loaded) HomeViewState.ErrorState
            else HomeViewState.EmptyState
        } else {
            if (adState is ConnectivityObserver.AdState.Loaded) HomeViewState.ContentState
            else HomeViewState.LoadingState
        }
    }

    /**
     * Both methods open system settings screens through `ExternalIntents`; neither touches the ad
     * SDK.
     */
    fun initAdSdk(context: Context) = ExternalIntents.openBatterySettings(context)
    fun startAdSdk(context: Context) = ExternalIntents.openBackgroundDataSettings(context)

    fun observeAdViewState(lifecycleOwner: LifecycleOwner, observer: Observer<in AppUpdateUseCase.Status>) =
        adViewState.observe(lifecycleOwner, observer)

    fun observeFragmentEvent(lifecyclerOwner: LifecycleOwner, observer: Observer<in NavigationTarget?>) =
        fragmentEvent.observe(lifecyclerOwner, observer)

    private fun observeSaverState(owner: LifecycleOwner) {
        // Stores the latest status before recomputing, so the derived state always pairs it with
        // the most recent ad state.
        saverUseCase.observeSaverState(owner) { status ->
            saverState = status
            viewState.value = computeViewState()
        }
    }

    private fun observeAdState(owner: LifecycleOwner) {
        // Mirrors `observeSaverState`: each ad-state change is stored and then combined with the
        // last known connectivity status.
        saverUseCase.observeAdState(owner) { state ->
            adState = state
            viewState.value = computeViewState()
        }
    }

    /**
     * Registering the view-state observer also starts both source subscriptions. Each call
     * subscribes to the saver and ad sources again, tied to the given owner.
     */
    fun observeViewState(lifecycleOwner: LifecycleOwner, observer: Observer<in HomeViewState>) {
        viewState.observe(lifecycleOwner, observer)
        observeSaverState(lifecycleOwner)
        observeAdState(lifecycleOwner)
    }

    fun setShowDataResponse(showDataResponse: ShowDataResponse) {
        this.showDataResponse = showDataResponse
    }

    /** The observers' name for currentShow. */
    fun getShowDataResponse(): ShowDataResponse = showDataResponse

    fun setSearchQuery(query: String) {
        (searchQuery as MutableLiveData).value = query
    }

    fun requestNotificationPermission(activity: ComponentActivity) {
        val properties = PermissionProperties(
            Manifest.permission.POST_NOTIFICATIONS,
            R.string.auth_action_dismiss_label,
            R.string.auth_email_link_instructions,
            R.string.auth_subject,
            R.string.auth_phone_link_instructions,
            R.drawable.quote_highlight_selchrun
        )
        // POST_NOTIFICATIONS is a runtime permission only from API 33, so below that nothing is
        // requested and no permission event is emitted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Each outcome becomes a `PermissionStatus`. A launcher result of true is sent as
            // allowed, and false or null as denied or dialog closed. A return from the settings
            // screen is always reported as closed, whatever the result. The last two lambdas
            // report "later" and "already has permission".
            PermissionRequester.instance.requestPermission(
                activity, properties, false,
                PermissionRequester.instance
                    .registerPermissionLauncher(activity) { granted ->
                        if (granted == true) sendPermissionEventAsync(PermissionStatus.PERMISSION_ALLOWED_ON_REQUEST)
                        else sendPermissionEventAsync(PermissionStatus.PERMISSION_DENIED_OR_DIALOG_CLOSED_ON_REQUEST)
                    },
                PermissionRequester.instance
                    .registerActivityResultLauncher(activity) {
                        sendPermissionEventAsync(PermissionStatus.DENIED_DIALOG_SETTINGS_SCREEN_CLOSED)
                    },
                { sendPermissionEventAsync(PermissionStatus.DENIED_DIALOG_LATER) },
                { sendPermissionEventAsync(PermissionStatus.HAS_PERMISSION) }
            )
        }
    }

    /**
     * Runs the emission in a coroutine on `viewModelScope`, so the launcher callbacks return at
     * once and pending emissions are cancelled when the ViewModel is cleared.
     */
    private fun sendPermissionEventAsync(event: PermissionStatus) =
        viewModelScope.launch { permissionEventBus.emit(event) }

    fun resetSeriesState() = PodcastManager.INSTANCE.resetSeriesState()

    /**
     * Resets the on-demand ad use case once the ViewModel is cleared, after the base class's own
     * cleanup.
     */
    override fun onCleared() {
        super.onCleared()
        onDemandAdUseCase.onStationReset()
    }

    fun showOnDemandAd(
        station: StationModel,
        group: ViewGroup?,
        adStateListener: AdLifecycleListener,
        adTouchListener: AdClickListener
    ) {
        // Ads are shown only to users who are both logged in and premium. For anyone else, or when
        // `group` is null, nothing is initialised or bound.
        if (onBoardingRepo.isLoggedIn() && onBoardingRepo.isPremium()) {
            group?.context?.let { AdSdk.initialize(it) }
            group?.let { onDemandAdUseCase.bind(it, station, adStateListener, adTouchListener) }
        }
    }

    fun showCuepointAd(
        bundle: Bundle,
        station: StationModel,
        group: ViewGroup?,
        adStateListener: AdLifecycleListener,
        adTouchListener: AdClickListener
    ) {
        // Unlike the on-demand ad, this has no login or premium check; only a null group skips it.
        group?.let {
            cuepointAdUseCase.attach(bundle, it, station, adStateListener, adTouchListener)
        }
    }

    fun onCuepointReset() = cuepointAdUseCase.detach()

    fun openDeepLink(activity: BaseActivity, intent: Intent, listener: PlaybackLauncher) =
        deepLinksUseCase.handleDeepLink(activity, intent, listener)

    fun openUrl(context: Context, url: String) = ExternalIntents.openUrl(context, url)

    /**
     * Produced only by `computeViewState`; `LoadingState` is also the initial value before any
     * source has reported.
     */
    sealed class HomeViewState {
        object LoadingState : HomeViewState()
        object EmptyState : HomeViewState()
        object ContentState : HomeViewState()
        object ErrorState : HomeViewState()
    }

    fun setFragmentEvent(fragmentTag: String) {
        // Each call sets a new `FragmentTarget` object, so observers are notified even when the
        // tag repeats. As a `setValue` call, it must run on the main thread.
        fragmentEvent.value = NavigationTarget.FragmentTarget(fragmentTag)
    }

    fun fetchAppConfig() {
        // Fetches on the IO scheduler and delivers on the main thread, where writing
        // `adViewState.value` is allowed. The disposable joins the view model's `disposables`
        // collection.
        disposables.add(
            (networkUseCase.allStations as Single<AppConfigResponse>)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { response ->
                        Logger.forest.d(
                            ":::Config::: Latest:[${response.latestVersion}], " +
                                "Minimum:[${response.minimumVersion}], Ads: ${response.displayAds}, " +
                                "AppLink: ${response.appStoreUrl}"
                        )
                        // Keeps only the text before the first '-', so a value such as
                        // "1.2.3-beta" becomes "1.2.3". A value with no '-' passes through
                        // unchanged.
                        val currentVersion = "4.3.2.6150".let { v ->
                            if (v.contains("-")) v.substring(0, v.indexOf("-")) else v
                        }
                        // Only a successful response updates the status. A failure is just logged,
                        // and observers keep the previous value.
                        adViewState.value = appUpdateUseCase.checkUpdate(
                            currentVersion,
                            response.minimumVersion,
                            response.latestVersion,
                            response.appStoreUrl
                        )
                    },
                    { throwable -> Logger.forest.d("Update Config failed: ${throwable.message}") }
                )
        )
    }
}
