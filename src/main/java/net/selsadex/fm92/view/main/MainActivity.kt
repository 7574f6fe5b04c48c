/*
 * The activity hosts the main player screen: it inflates its view from an injected router, then
 * wires observers from many Koin view models so that station, queue, cast, consent, config and
 * purchase changes update the router and each other. Setup and teardown are paired across the
 * lifecycle: onResume starts the media service, billing and saver, and onDestroy releases billing,
 * the network callback and cast listeners. A shared SecurityProviderUpdater is the listener for
 * the provider install, is flagged in onActivityResult and is checked in onPostResume. Launch and
 * new intents are split into search actions and data-bearing deep links.
 */
package net.selsadex.fm92.view.main

import android.app.SearchManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.provider.MediaStore
import app.state2.CastPlaybackViewModel
import app.content.PodcastClipsData
import app.content.state.PodcastViewModel
import app.core2.HomeView
import app.core2.HomeViewModel
import app.core2.LibraryViewModel
import app.core2.PodcastQueueViewModel
import app.core2.RadioViewModel
import app.core2.RemoteConfigViewModel
import app.core2.ScreenNavigator
import app.devices.CastingViewModel
import app.login6.ConsentState
import app.login6.LoginViewModel
import app.mode2.NetworkStateViewModel
import app.player2.PodcastStateObserver
import app.player2.RadioStateObserver
import app.player3.PlaybackLauncher
import app.player3.SecurityProviderUpdater
import app.playback.PlaybackStateHandler
import app.radio.media.MediaControllerCallback
import app.radio.media.PurchaseViewModel
import app.settings.BaseActivity
import app.station.presenter.ShowViewModel
import app.mitezo.MiteZoViewModel
import com.google.android.gms.security.ProviderInstaller
import net.selsadex.fm92.auto.MediaService
import net.selsadex.fm92.model.StationModel
import observers.ActionObserver
import observers.ActivityStateObserver
import observers.PlaybackStateObserver
import observers.PodcastStateObserver as PodcastQueueObserver
import observers.ProcessingStateObserver
import observers.RadioDataObserver
import observers.ViewStateObserver
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ui.dialog.ErrorDialogDisplay
import ui.dialog.LoginStateDialogPresenter

class MainActivity : BaseActivity() {

    private val playerViewModel by viewModel<HomeViewModel>()
    private val stationViewModel by viewModel<RadioViewModel>()
    private val screenViewModel by viewModel<PodcastQueueViewModel>()
    private val castPlaybackViewModel by viewModel<CastPlaybackViewModel>()
    private val adsViewModel by viewModel<CastingViewModel>()
    private val sessionViewModel by viewModel<RemoteConfigViewModel>()
    private val purchaseViewModel by viewModel<PurchaseViewModel>()
    private val alertController by viewModel<LibraryViewModel>()
    private val storageViewModel by viewModel<NetworkStateViewModel>()
    private val updateViewModel by viewModel<PodcastViewModel>()
    private val onboardingViewModel by viewModel<MiteZoViewModel>()
    private val legalViewModel by viewModel<ShowViewModel>()
    private val consentViewModel by viewModel<LoginViewModel>()
    private val overlayPresenter: ErrorDialogDisplay by inject { parametersOf(this) }
    private var playerCallback: MediaControllerCallback? = null
    /**
     * Passed as the listener to ProviderInstaller.installIfNeededAsync and also holds the
     * retry-pending flag that onActivityResult sets and onPostResume checks.
     */
    private var deferredActions = SecurityProviderUpdater(this)

    companion object {

        // Builds an explicit intent that copies only the data and action of the given intent, so
        // its extras are dropped; a null intent yields one with neither.
        fun start(context: Context, intent: Intent?) {
            context.startActivity(Intent().setClass(context, MainActivity::class.java).also {
                it.data = intent?.data
                it.action = intent?.action
            })
        }

    }

    /**
     * Resolved lazily by Koin on first use, in onCreate; the same instance inflates the content
     * view and is handed to most observers.
     */
    private val fragmentRouter by inject<HomeView>()



    /**
     * Passed to openDeepLink so that a clip resolved from a link plays through screenViewModel.
     */
    private val clipListener = object : PlaybackLauncher {
        override fun play(context: Context, clip: PodcastClipsData) {
            screenViewModel.playItem(context, clip)
        }
    }

    /**
     * Called once from onCreate with the activity as lifecycle owner, so every registration here
     * is bound to this activity's lifecycle.
     */
    private fun observeViewModels() {
        // A null station is ignored. For astro stations, scanning is turned off and
        // castPlaybackViewModel is not told about the change.
        stationViewModel.selectedStation.observe(this) { station: StationModel? ->
            if (station != null) {
                val activity = this
                // Before the station is selected, the router resumes and the saver is initialised
                // with this activity.
                fragmentRouter.resume()
                playerViewModel.initSaver(activity)
                stationViewModel.selectStation(station)
                adsViewModel.setScanning(!station.isAstroStation())
                if (!station.isAstroStation()) {
                    castPlaybackViewModel.onStationChanged(station)
                }
            }
        }

        // Playback state, player state and queue changes each go to their own observer, which gets
        // the shared router and the view models it cross-updates.
        stationViewModel.observePlaybackState(
            this, PlaybackStateObserver(
                this,
                screenViewModel,
                stationViewModel,
                playerViewModel,
                castPlaybackViewModel,
                fragmentRouter
            )
        )
        stationViewModel.observePlayerState(
            this, RadioDataObserver(
                this,
                fragmentRouter,
                playerViewModel,
                stationViewModel,
                castPlaybackViewModel
            )
        )

        screenViewModel.observeQueue(
            this, PodcastQueueObserver(
                this,
                fragmentRouter,
                screenViewModel,
                stationViewModel,
                castPlaybackViewModel
            )
        )
        playerViewModel.backPressedState.observe(this, ActivityStateObserver(this))
        playerViewModel.observeViewState(
            this, ViewStateObserver(
                this, fragmentRouter, playerViewModel
            )
        )
        playerViewModel.observeAdViewState(
            this, ProcessingStateObserver(this, fragmentRouter, playerViewModel)
        )
        playerViewModel.observeBackPressedState(this, ActionObserver(fragmentRouter))
        castPlaybackViewModel.observePlaybackState(
            this, PlaybackStateHandler(
                this,
                fragmentRouter,
                stationViewModel,
                screenViewModel,
                castPlaybackViewModel
            )
        )
        stationViewModel.observeAutoStations(
            this, RadioStateObserver(
                this,
                stationViewModel
            )
        )
        screenViewModel.observeAutoData(this, PodcastStateObserver(this, screenViewModel))
        // The Bundle emitted here, after fetchConfig in onResume, is used to open a station
        // through restoreState.
        sessionViewModel.observeConfig(this) { f ->
            restoreState(this, f)
        }
        // The emitted value is cast to ConsentState before it is dispatched.
        consentViewModel.observe(this) { state ->
            handleConsentState(this, state as ConsentState)
        }
        // Kept in playerCallback so onDestroy can remove it from purchaseViewModel; it is only
        // connected when the purchase state is Connected.
        val callback = MediaControllerCallback(stationViewModel, screenViewModel)
        playerCallback = callback
        purchaseViewModel.observePurchase(this) { state ->
            handlePurchaseState(this, callback, state)
        }
    }

    private fun restoreState(activity: MainActivity, bundle: Bundle) {
        activity.stationViewModel.openStation(activity, bundle)
    }

    /**
     * Granted starts observing queued data and refreshes the library if expired; Denied shows its
     * error through the overlay; any other state clears the queue with an empty list.
     */
    private fun handleConsentState(activity: MainActivity, state: ConsentState) {
        if (state is ConsentState.Granted) {
            activity.screenViewModel.observeQueuedData(activity)
            activity.alertController.refreshIfExpired()
        } else if (state is ConsentState.Denied) {
            activity.overlayPresenter.showError(activity, state.error)
        } else {
            activity.screenViewModel.updateState(
                emptyList()
            )
        }
    }

    private fun handlePurchaseState(
        activity: MainActivity, callback: MediaControllerCallback, state: PurchaseViewModel.State
    ) {
        // Any other purchase state is ignored.
        if (state is PurchaseViewModel.State.Connected) {
            activity.purchaseViewModel.connect(activity, callback)
        }
    }

    private fun initBilling() {
        purchaseViewModel.startBilling(applicationContext)
    }

    private fun releaseBilling() {
        purchaseViewModel.release()
    }

    /**
     * Undoes initServices: it resumes the saver and unregisters the network callback that
     * initServices registered.
     */
    private fun teardownServices() {
        playerViewModel.resumeSaver(applicationContext)
        storageViewModel.unregisterNetworkCallback(applicationContext)
    }

    private fun initServices() {
        playerViewModel.stopSaver(applicationContext)
        storageViewModel.registerNetworkCallback(applicationContext)
    }

    /**
     * Called on every onResume; the service is stopped only when the activity is destroyed for
     * good.
     */
    fun startMediaService() {
        startService(Intent(this, MediaService::class.java))
    }

    fun stopMediaService() {
        stopService(Intent(this, MediaService::class.java))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Request code 1: the security provider recovery finished, retry it on resume
        if (requestCode == 1) {
            deferredActions.markRetryPending()
        }
        // Every request code, including 1, still reaches the base handler.
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onBackPressed() {
        // The navigator pops on every back press, before the router gets a chance to show its
        // update dialog.
        ScreenNavigator.INSTANCE.popBackStack()
        // Back navigation is handled by the router and the view model, not by the default behaviour
        if (!fragmentRouter.showUpdateDialog(supportFragmentManager)) {
            // Reached only when showUpdateDialog returns false; the press is passed with the
            // current time in milliseconds.
            playerViewModel.onBackPressed(System.currentTimeMillis())
        }
    }

    @Suppress("SpellCheckingInspection")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If inflate returns null, setContentView is skipped.
        fragmentRouter.inflate(layoutInflater)?.let {
            setContentView(it)
        }
        fragmentRouter.attachAd(this, LoginStateDialogPresenter(this, consentViewModel))
        // Observers are registered before services start and before the app config is fetched.
        observeViewModels()
        initServices()
        playerViewModel.fetchAppConfig()
        // A launch intent without data opens no deep link; with data, screenViewModel is enabled
        // before the link is opened.
        intent?.let { intent ->
            if (intent.data != null) {
                screenViewModel.setEnabled(true)
                playerViewModel.openDeepLink(this, this@MainActivity.intent, clipListener)
            }
        }
        castPlaybackViewModel.initCast(this)
        adsViewModel.startCasting(applicationContext)
        playerViewModel.requestNotificationPermission(this)
        // The install runs asynchronously and reports back to deferredActions.
        ProviderInstaller.installIfNeededAsync(this, deferredActions)
    }

    override fun onDestroy() {
        // The dialog is dismissed and the purchase observer removed before billing and services
        // are released.
        fragmentRouter.dismissDialog()
        playerCallback?.let {
            purchaseViewModel.removeObserver(this, it)
        }
        // On a configuration change the media service keeps running, since the recreated activity
        // starts it again in onResume.
        if (!isChangingConfigurations) {
            stopMediaService()
        }
        releaseBilling()
        teardownServices()
        castPlaybackViewModel.stopListening()
        adsViewModel.stopCastingDiscovery()
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        when (intent.action) {
            MediaStore.INTENT_ACTION_MEDIA_SEARCH, MediaStore.INTENT_ACTION_MEDIA_PLAY_FROM_SEARCH -> {
                // A missing query extra becomes an empty string, and the return skips deep-link
                // handling even if the intent also carries data.
                playerViewModel.setSearchQuery(intent.getStringExtra(SearchManager.QUERY) ?: "")
                return
            }
        }
        // For example, a new intent with a non-null data URI and any other action is handled as a
        // deep link, as in onCreate.
        if (intent.data != null) {
            screenViewModel.setEnabled(true)
            playerViewModel.openDeepLink(this, intent, clipListener)
        }
    }

    override fun onPostResume() {
        super.onPostResume()
        // The install is retried here, after the resume completes, and the lambda runs only when a
        // retry is pending.
        deferredActions.retryIfPending { ProviderInstaller.installIfNeededAsync(this, deferredActions) }
    }

    override fun onResume() {
        super.onResume()
        startMediaService()
        initBilling()
        playerViewModel.initSaver(this)
        // Each resume resets the view state and clears any earlier search query.
        playerViewModel.resetState()
        playerViewModel.setSearchQuery("")
        // Playback is bound with the cast view model's current readiness.
        stationViewModel.bindPlayback(this, castPlaybackViewModel.isPlaybackReady())
        fragmentRouter.resume()
        // The config fetched here is delivered to the observer registered in observeViewModels,
        // which reopens the station.
        sessionViewModel.fetchConfig()
    }
}
