/*
 * Shows ads inside a host container and plays their media. A Builder inflates the ad layout, adds
 * it to the container and binds the close button, VideoView and sync banner views. When the loader
 * delivers a bundle, applyAdBundle hands it to every banner and picks video playback in the
 * VideoView or audio playback in a MediaPlayer, based on the mime type. Completion, load failure,
 * close and unsupported types all end in reset, followed by a release of the lifecycle listener.
 * The start time of a video ad is stored in an injected ContentPrefs value, and sendPreroll reads
 * it back before it sends a preroll request.
 */
package app.ads

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.VideoView
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.appcompat.widget.AppCompatImageButton
import app.logging.Logger
import app.podcast.util2.BoolConstants
import app.store2.ContentPrefs
import com.tritondigital.ads.SyncBannerView
import net.selsadex.fm92.model.StationModel
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import radio.model.TritonInfo
import ui.ads.AdClickListener
import ui.ads.AdLifecycleListener
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

    /**
     * Controller for playing back audio and video ads.
     */
class AdBannerController private constructor(
    private val adStateListener: AdLifecycleListener,
    private val adTouchListener: AdClickListener
    ) : com.tritondigital.ads.AdLoader.AdLoaderListener, MediaPlayer.OnCompletionListener,
    MediaPlayer.OnErrorListener, KoinComponent {

    /**
     * View for video ad playback.
     */
    private var videoView: VideoView? = null
    /**
     * Audio ad player; startAudio creates a new one for each audio ad, and release frees it and
     * sets it to null, so it is non-null only while an audio ad is active.
     */
    private var mediaPlayer: MediaPlayer? = null
    /**
     * Close button view.
     */
    private var closeButton: AppCompatImageButton? = null
    /**
     * Audio ad graphic view.
     */
    private var placeholder: View? = null
    /**
     * Ad root container view.
     */
    private var container: ViewGroup? = null
    /**
     * Root view inflated by the Builder; each ad toggles its visibility, and reset removes it from
     * container but keeps the reference.
     */
    private var adView: View? = null
    /**
     * Ad loader and display controller.
     */
    private val adLoader = com.tritondigital.ads.AdLoader()
    /**
     * Sync Banner views.
     */
    private val banners = mutableListOf<SyncBannerView>()
    /**
     * Injected lazily through Koin on first access; holds the persisted playback timestamp.
     */
    private val adService: ContentPrefs by inject()

    /**
     * Read from the stored timestamp while the controller is being constructed; a starting video
     * ad and sendPreroll overwrite it.
     */
    private var startTime: Long = position
    /**
     * Demo mode. It loads some test ads.
     */
    private var mode: AdMode = AdMode.PRODUCTION
    /**
     * Fallback banner size of 300 by 250, passed to banners and written into the test bundles.
     */
    private val bannerWidth = 300
    private val bannerHeight = 250

    /**
     * Not cached: every read goes to ContentPrefs.lastUpdated.
     */
    private val position: Long
        get() = adService.lastUpdated

    /**
     * The primary constructor is private, so every controller is built through this class.
     */
    class Builder (
        private val adStateListener: AdLifecycleListener,
        private val adTouchListener: AdClickListener
    ) {
        /**
         * No Builder member changes this value, so the built controller gets PRODUCTION.
         */
        private var mode: AdMode = AdMode.PRODUCTION


        /**
         * Shared body of create and createForBanner. Order matters: the layout is inflated without
         * a parent so that it can be added to container at match-parent size, and adView must be
         * set before bind, which hides it. Each findViewById result is forced non-null, so an id
         * missing from the layout throws NullPointerException.
         */
        private fun inflate2(
            container: ViewGroup,
            @LayoutRes layoutId: Int,
            @IdRes placeholderId: Int,
            @IdRes closeId: Int,
            @IdRes videoViewId: Int,
            banners: List<SyncBannerData>
        ): AdBannerController {


            return AdBannerController(
                adStateListener = adStateListener,
                adTouchListener = adTouchListener
            ).apply {
                mode = this@Builder.mode
                this.container = container
                adView = LayoutInflater.from(container.context).inflate(layoutId, null, false)
                placeholder = adView?.findViewById(placeholderId)
                placeholder?.visibility = GONE
                this.container!!.addView(adView, MATCH_PARENT, MATCH_PARENT)


                bind(
                    closeButton = adView!!.findViewById(closeId)!!,
                    videoView = adView!!.findViewById(videoViewId)!!,
                    bannerList = banners.map { b ->
                        adView!!.findViewById<SyncBannerView>(b.resId)!!.apply {
                            // Each banner view is looked up by its resId and receives that spec's
                            // width and height through k.
                            k(b.width, b.height)
                        }
                    }
                )
            }
        }

        /**
         * Accepts any number of banner specs, including none.
         */
        fun create(
            container: ViewGroup,
            @LayoutRes layoutId: Int,
            @IdRes placeholderId: Int,
            @IdRes closeId: Int,
            @IdRes videoViewId: Int,
            banners: List<SyncBannerData>
        ): AdBannerController {
            return inflate2(
                container = container,
                layoutId = layoutId,
                placeholderId = placeholderId,
                closeId = closeId,
                videoViewId = videoViewId,
                banners = banners
            )
        }

        /**
         * Same as create, with the single spec wrapped in a one-element list.
         */
        fun createForBanner(
            container: ViewGroup,
            @LayoutRes layoutId: Int,
            @IdRes placeholderId: Int,
            @IdRes closeId: Int,
            @IdRes videoViewId: Int,
            banner: SyncBannerData
        ): AdBannerController {
            return inflate2(
                container = container,
                layoutId = layoutId,
                placeholderId = placeholderId,
                closeId = closeId,
                videoViewId = videoViewId,
                banners = listOf(
                    banner
                )
            )
        }

    }

    /**
     * Only PRODUCTION leaves the loaded bundle untouched; the test modes overwrite its keys in
     * applyAdBundle.
     */
    enum class AdMode {
        PRODUCTION,
        TEST_VIDEO,
        TEST_AUDIO_WITH_BANNER,
        TEST_AUDIO_NO_BANNER
    }

    /**
     * Runs once per controller, handing it to adLoader.i before the Builder's apply block sets any
     * views.
     */
    init {
        adLoader.i(this)
    }

    /**
     * Layout id and size of one sync banner view; the Builder passes the width and height to the
     * view when binding.
     */
    data class SyncBannerData (
        @IdRes
        val resId: Int,
        val width: Int,
        val height: Int
    )

    /**
     * Replaces the banner list instead of appending to it, makes this controller the VideoView's
     * completion and error handler, and keeps adView hidden until an ad arrives.
     */
    private fun bind(
        closeButton: AppCompatImageButton,
        videoView: VideoView,
        bannerList: List<SyncBannerView>
    ) {

        with(banners) {
            clear()
            addAll(bannerList)
        }

        // Video playback.
        videoView.apply {
            this@AdBannerController.videoView = this
            setOnCompletionListener(this@AdBannerController)
            setOnErrorListener(this@AdBannerController)
            setOnPreparedListener { mp -> // After the video has been prepared...
                start()
                // The video path passes adLoader.d() here, while the audio path passes its own ad
                // bundle.
                com.tritondigital.ads.AdUtil.b(adLoader.d())
                Logger.logDebug("Starting playback.")
            }
        }

        // Close button.
        adView!!.visibility = GONE
        this@AdBannerController.closeButton = closeButton
        /**
         * Closing runs a full reset before releasing the listener; reset also sets container to
         * null, so this controller cannot show its layout again.
         */
        closeButton.setOnClickListener { view ->
            reset()
            adStateListener.release()

        }
    }

    /**
     * Stored so that sendPreroll can read it back through position.
     */
    private fun setPlaybackPosition(position: Long) {
        adService.lastUpdated = position
    }

    /**
     * If adStateListener.restore returns true, nothing is shown or played. Otherwise adView
     * becomes visible, and the placeholder is shown only when the banners list is missing or
     * empty: TEST_AUDIO_NO_BANNER shows it, TEST_AUDIO_WITH_BANNER hides it. An empty url shows
     * the view but plays nothing and skips save.
     */
    private fun startAudio(ad: Bundle) {
        try {
            Logger.logDebug("Start audio buffering")
            val adUrl = ad.getString("url", "")
            ad.getString("html", "")

            if (!adStateListener.restore(ad)) {
                adView?.visibility = VISIBLE

                val adBanners = ad.getParcelableArrayList<Bundle>("banners")
                placeholder?.visibility =
                    if (adBanners == null || adBanners.isEmpty()) VISIBLE else GONE

                if (adUrl.isNotEmpty()) {
                    MediaPlayer().apply {
                        mediaPlayer = this
                        setAudioAttributes(
                            AudioAttributes.Builder()
                                .setLegacyStreamType(AudioManager.STREAM_MUSIC)
                                .build()
                        )
                        // Routes audio completion and errors to the same handlers as video, so the
                        // end of an audio ad also triggers a full reset.
                        setOnCompletionListener(this@AdBannerController)
                        setOnErrorListener(this@AdBannerController)
                        // prepareAsync returns immediately, so playback and the ad report
                        // happen only in this callback.
                        setOnPreparedListener { mp ->
                            Logger.logDebug("Start audio playback.")
                            mp.start()
                            com.tritondigital.ads.AdUtil.b(ad)
                        }
                        setDataSource(adUrl)
                        prepareAsync()
                    }
                    // Called as soon as prepareAsync returns, before playback has actually
                    // started.
                    adStateListener.save(ad)
                }
            }
        } catch (e: Exception) {
            // Any failure, such as from setDataSource, is logged, playback is stopped and the
            // listener is released.
            Logger.logDebug("Audio prepare exception: $e")
            release()
            adStateListener.release()
        }
    }

    /**
     * Uses the same restore check as audio. The touch listener is cleared first, so an ad without
     * a click-through URL does not inherit the previous ad's handler. Exceptions are only logged
     * here, whereas the audio path also releases.
     */
    private fun startVideo(ad: Bundle) {
        try {
            Logger.logDebug("Start video buffering")
            if (!adStateListener.restore(ad)) {
                adView?.visibility = VISIBLE
                placeholder?.visibility = GONE
                videoView?.let { videoView ->
                    videoView.setOnTouchListener(null)
                    videoView.visibility = VISIBLE
                    // Click listener.
                    val clickThroughUrl: String = ad.getString("video_click_through_url", "")
                    if (clickThroughUrl.isNotEmpty()) {
                        // Every touch event goes to adTouchListener, but only ACTION_DOWN logs,
                        // calls AdUtil.c and stops playback through release; returning true
                        // consumes all events.
                        videoView.setOnTouchListener { v: View?, event: MotionEvent ->
                            adTouchListener.onAdClick(v!!, event, clickThroughUrl)
                            if (event.action == MotionEvent.ACTION_DOWN) {
                                Logger.logDebug("Video clicked.")
                                com.tritondigital.ads.AdUtil.c(ad)
                                release()
                            }
                            true
                        }
                    }
                    val adUrl = ad.getString("url", "")
                    if (adUrl.isNotEmpty()) {
                        // Keeps the screen on during playback. start is called right away, and the
                        // prepared listener set in bind calls start again and AdUtil.b once
                        // preparation finishes.
                        videoView.keepScreenOn = true
                        videoView.setVideoURI(Uri.parse(adUrl))
                        videoView.requestFocus()
                        videoView.start()
                        adStateListener.save(ad)
                    }
                }
            }
        } catch (e: Exception) {
            Logger.logDebug("Video prepare exception: " + e.message)
        }
    }


    /**
     * A null bundle is ignored; otherwise the bundle and the loader go to applyAdBundle.
     */
    override fun a(adLoader: com.tritondigital.ads.AdLoader, adBundle: Bundle?) {
        Logger.logDebug("onAdLoaded callback")
        if (adBundle != null) applyAdBundle(adLoader, adBundle)
    }

    override fun b(
        adLoader: com.tritondigital.ads.AdLoader,
        errorType: Int
    ) {
        // The error code is turned into text through AdLoader.c before teardown.
        Logger.logInfo("Ad loading FAILED: " + com.tritondigital.ads.AdLoader.c(errorType))
        reset()
        adStateListener.release()
    }

    /**
     * Both the VideoView and the MediaPlayer call this, and it does a full teardown that drops the
     * container and views.
     */
    override fun onCompletion(mp: MediaPlayer) {
        /*
         * Video or audio has completely played or stopped.
         */
        reset()
        Logger.logDebug("Playback completed.")
        adStateListener.release()
    }

    /**
     * Only stops playback and hides views; unlike completion, it neither resets nor releases the
     * listener. Returning true marks the error as handled, so onCompletion is not also called.
     */
    override fun onError(mp: MediaPlayer, what: Int, extra: Int): Boolean {
        release()
        Logger.logDebug("Playback error: $what/$extra")
        return true
    }

    /**
     * Stops playback and hides views but keeps the container and view references, so a later ad
     * can still be shown. All steps share one try, so a throwing step skips the steps after it.
     */
    fun release() {
        try {
            for (w in banners) {
                w.g()
            }
            if (videoView != null) {
                videoView?.stopPlayback()
                videoView?.setOnTouchListener(null)
                videoView?.visibility = GONE
            }
            mediaPlayer?.release()
            mediaPlayer = null

            adView?.visibility = GONE
        } catch (e: Exception) {
            Logger.logDebug("ERROR: error: " + e.message)
        }
    }


    /**
     * release and adLoader.b run in an inner try, and the finally block detaches views even if
     * they throw. Afterwards container, closeButton and videoView are null, but adView and the
     * banner list are kept.
     */
    fun reset() {
        try {
            try {
                release()
                adLoader.b()

            } catch (e: Exception) {
                Logger.logInfo("ERROR: " + e.message)
            }
        } finally {

            // Ad root container.
            container?.removeView(adView)
            container = null

            // Sync Banners.

            for (w in banners) {
                // Each banner gets j and then g; release has already called g, so g runs twice on
                // this path.
                w.j()
                w.g()
            }

            // Close button.
            closeButton?.setOnClickListener(null)
            closeButton = null

            // Video ad.
            videoView?.let {
                it.setOnCompletionListener(null)
                it.setOnErrorListener(null)
                it.setOnPreparedListener(null)
            }
            // With videoView null, startVideo skips playback and release skips the VideoView
            // steps.
            videoView = null
        }
    }

    /**
     * The test modes change the caller's bundle in place before anything reads it. Banners are fed
     * before playback starts. Routing is a substring check on the lowercased mime type:
     * "video/mp4" goes to video, "audio/mpeg" to audio, and a missing mime type becomes "", which
     * falls through to the unsupported branch.
     */
    fun applyAdBundle(adLoader: com.tritondigital.ads.AdLoader, bundle: Bundle) {
        when (mode) {
            AdMode.PRODUCTION -> {}
            AdMode.TEST_VIDEO -> { // Video test ad
                bundle.putString("mime_type", "video/mp4")
                bundle.putString("url", "http://commondatastorage.googleapis.com/gtv-videos-bucket/sample/ForBiggerBlazes.mp4")

                bundle.putString("title", "Advertisement")

                bundle.putInt("width", bannerWidth)
                bundle.putInt("height", bannerHeight)

                bundle.putString("impression_tracking_urls", "")
            }
            AdMode.TEST_AUDIO_WITH_BANNER -> {

                // Audio test ad (with grahic)

                // Build the graphic ad data, to be used by the SyncBannerView class.
                val adInfoGraphic = Bundle()
                adInfoGraphic.putInt("width", bannerWidth)
                adInfoGraphic.putInt("height", bannerHeight)
                adInfoGraphic.putString(
                    "html",
                    "<img width=\"0\" height=\"0\" src=\"https://googleads4.g.doubleclick.net/pcs/view?xai=AKAOjsuOFpbYUKTwszoaHcjUIFE2MeHsnd5xqZTELYC5uhv9HEnBrgoRbJpR5acRcS2FSdtn540olMu2c-u6r1TVzyAr-jCVuEmxmRugBBhWtEluIGaSeYeo5rfRjfsnNKH1M60C6Q&sai=AMfl-YTEQTx9Eac-RUAIvMnhloiJtuo0dKzwrt-it2T2-VY1VmnJpLRcoimngK9wa2KP3kTlpTH1BKJRUxl60vTu1VPLylN5xS-QbQTigBhavitA8bQbOg&sig=Cg0ArKJSzNTmctXfs2KiEAE&urlfix=1&adurl=\" style=\"display:none\" />\n" +
                        "            <a target=\"_blank\" href=\"https://adclick.g.doubleclick.net/pcs/click?xai=AKAOjsv3qHX0uOSi1qSsK2AdMtfa8tBaFyLov1OEr51_qZj25pga_CJh1ABxh-FeQMxSqpfxkdjAUABL2FMmbHgHGinieVboZcg7M802bd1c6crQAuzvARq53M7cscMK0SxVt0Rpa-Y&sai=AMfl-YRKwdgxVirrDO7a81OPEm93paXxbSJp1kK8SR9IImJzQtI4DtONAuMsKMhuRvsxvNG_VtDTuLx043lKhCo-_9246pk4oHtxknUs-OM&sig=Cg0ArKJSzEL-QG6lVa5C&urlfix=1&adurl=https://www.advertiser.example/loans/products/personal-line-of-credit/instalment-plan/\">\n" +
                        "            <img alt='' border=\"0\" src=\"https://s0.2mdn.net/simgad/11984396521859680144\"/>\n" +
                        "        </a>"
                )
                bundle.putString("mime_type", "audio/mpeg")
                bundle.putString(
                    "url",
                    "http://www.evidenceaudio.com/wp-content/uploads/2014/10/lyricslap.mp3"
                )
                // A one-entry banners list makes startAudio hide the placeholder and gives the
                // banner loop below a size to scale from.
                bundle.putParcelableArrayList(
                    "banners",
                    arrayListOf(adInfoGraphic)
                )
                bundle.putString("title", "In-Stream Audio")
                bundle.putString("impression_tracking_urls", "")

            }
            AdMode.TEST_AUDIO_NO_BANNER -> {

                // Audio test ad (without grahic)

                bundle.putString("mime_type", "audio/mpeg")
                bundle.putString(
                    "url",
                    "http://www.evidenceaudio.com/wp-content/uploads/2014/10/lyricslap.mp3"
                )
                bundle.putString("title", "In-Stream Audio")
                bundle.putString("impression_tracking_urls", "")
            }
        }

        // Locale.ROOT keeps lowercasing independent of the device locale.
        val mimeType = bundle.getString("mime_type", "").lowercase(Locale.ROOT)
        Logger.logDebug("Ad loaded. Mimetype: $mimeType")

        /*
         * Initialize the graphic view and its content tracker.
         */
        for (banner in banners) {
            // Read again on each pass, with the same result for every banner. Only the first
            // entry's size is used, and only when both sides are positive: 300 by 250 passes 300,
            // 250, 300, 250 to l.
            val adBanners = bundle.getParcelableArrayList<Bundle>("banners")
            if (adBanners != null && adBanners.isNotEmpty()) {
                val width = adBanners[0].getInt("width")
                val height = adBanners[0].getInt("height")
                if (width > 0 && height > 0) {
                    banner.l(width, height, bannerWidth, bannerHeight)
                }
            }
            // Every banner receives the loader and bundle and becomes visible, even when the
            // bundle has no banners list.
            banner.a(adLoader, bundle)
            banner.visibility = VISIBLE
        }


        /*
         * Start audio or video playback.
         */
        if (mimeType.contains("video")) { // Video
            // Only video ads record a start time; audio ads leave startTime and the stored value
            // unchanged.
            startTime = Date().time
            setPlaybackPosition(startTime)
            startVideo(bundle)
        } else if (mimeType.contains("audio")) { // Audio
            startAudio(bundle)
        } else { // Unsupported media type
            // The listener is released before reset here, the reverse of the order on the other
            // teardown paths.
            adView?.visibility = GONE
            adStateListener.release()
            reset()
        }
    }

    /**
     * Every banner receives the cue point through n and is shown. adView becomes visible only for
     * a non-blank ad_vast_url, and the elvis operator turns a stored null into "", which hides it.
     */
    fun onCuePoint(cuePoint: Bundle) {
        for (banner in banners) {
            banner.n(cuePoint)
            banner.visibility = VISIBLE
        }

        adView?.visibility = if ((cuePoint.getString("ad_vast_url", "") ?: "").isBlank()) {
            GONE
        } else {
            VISIBLE
        }
    }



    /**
     * Loads the stored time into startTime for logging, then builds a request with type=preroll,
     * an optional dist and stid. It stops current playback and then hands the builder to
     * adLoader.g. Any exception is logged and the request is skipped.
     */
    fun sendPreroll(context: Context, station: StationModel) {
        try {
            val dateFormat: DateFormat = SimpleDateFormat("dd-MMM-yy HH:mm:ss", Locale.ROOT)
            startTime = position


            Logger.logDebug("Last Triton Ad displayed: " + dateFormat.format(Date(startTime)))
            Logger.logDebug("host: cmod511.live.streamtheworld.com")

            val builder = com.tritondigital.ads.AdRequestBuilder(context)
                .c(true)
                .e("cmod511.live.streamtheworld.com")
                .a("type", "preroll")

            // dist is added only when booleanTrueAlias is false.
            if (!BoolConstants.booleanTrueAlias) {
                builder.a("dist", "sphradioad")
            }

            var stationId = ""
            // Only TritonInfo playback info supplies an id; any other type sends stid empty.
            when (val playbackInfo = station.radioStationInfo.playbackInfo) {
                is TritonInfo -> {
                    stationId = playbackInfo.tritonStationAdId
                }
            }

            Logger.logDebug("station: $stationId")


            builder.a("stid", stationId)

        // Current playback stops and views hide before the new request goes out.
        release()

            adLoader.g(builder)

        } catch (e: java.lang.Exception) {
            Logger.logInfo("Exception: " + e.message)
        }
    }
}
