/*
 * Turns cue, station and playback events into media session metadata. Each event is emitted from a
 * coroutine on the class's own scope into one of three shared flows. combine joins the latest
 * value of each flow into a NowPlayingState, but only after all three have emitted at least once.
 * attachSession stores the session and starts a collector. The collector drops states with an
 * empty station name or with playback stopped, waits for 500 ms of quiet, and writes the last
 * state to the session. release cancels the scope, which ends the collector and any pending emits.
 */
package app.radio3

import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaSessionCompat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import oz.NowPlayingState
import rz.Cue
import sg.com.selsadex.internal.radiomodule.model.RadioStationInfo
import app.logging.Logger

/**
 * Combines cue point, station and playback state and pushes it to the media session metadata.
 */

class NowPlayingManager {

    /**
     * These flows have no replay and no buffer, so emit suspends until collectors take the value,
     * and values emitted while nothing collects (before attachSession) are lost.
     */
    private val metadataFlow = MutableSharedFlow<Cue>()
    private val stationInfoFlow = MutableSharedFlow<RadioStationInfo>()
    private val isPlayingFlow = MutableSharedFlow<Boolean>()

    // Scope for the combined Flow processing
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    /**
     * Null until attachSession; pushMetadata writes nothing while it is null.
     */
    private var mediaSession: MediaSessionCompat? = null

    /**
     * combine reruns this lambda whenever any input emits, pairing the new value with the latest
     * of the other two; e.g. a new cue while station A is playing yields a state for A with the
     * new track.
     */
    private val combinedState: Flow<NowPlayingState> =
        combine(metadataFlow, stationInfoFlow, isPlayingFlow) { streamData, stationData, isPlaying ->
            Logger.forest.log("combining emissions streamData$streamData stationData $stationData isPlaying $isPlaying")

            NowPlayingState(
                isPlaying = isPlaying,
                audioUrl = stationData.audioUrl,
                stationId = stationData.stationId,
                stationName = stationData.stationName,
                cuepointType = streamData.cuepointType,
                currentProgram = streamData.currentProgram,
                currentTrack = streamData.currentTrack,
                currentAds = streamData.currentAds
            )
        }

    /**
     * Each call starts a further collector on the same scope, and every collector writes to
     * whichever session was stored last.
     */
    fun attachSession(mediaSession: MediaSessionCompat) {
        this.mediaSession = mediaSession
        startPolling()
    }

    // Called when cue point metadata is received
    fun onCuePointReceived(metadata: Cue) {
        Logger.forest.log("onCuePointReceived $metadata")
        // Unlike the station and stop calls, this launch is dispatched, so the emit starts later
        // on a Default thread and its order relative to those calls is not fixed.
        scope.launch {
            metadataFlow.emit(metadata)
        }
    }

    fun onStationChanged(stationInfo: RadioStationInfo) {
        // Emit station info
        scope.launch(start = CoroutineStart.UNDISPATCHED) {
            // The playing flag is sent first, which briefly yields a state pairing the previous
            // station with isPlaying true; when the new station follows within 500 ms, the
            // debounce drops that state.
            isPlayingFlow.emit(true)
            stationInfoFlow.emit(stationInfo)

        }
    }

    fun onPlaybackStopped() {
        // Mark playback as stopped
        scope.launch(start = CoroutineStart.UNDISPATCHED) {
            // Only the flag changes; the last station and cue stay in combine, so the resulting
            // state is dropped by the isPlaying filter and the session keeps its last metadata.
            isPlayingFlow.emit(false)
        }
    }

    /** RadioSessionManager's names for the calls above. */
    fun updateCue(metadata: Cue) = onCuePointReceived(metadata)

    fun showStation(stationInfo: RadioStationInfo) = onStationChanged(stationInfo)

    fun clearStation() = onPlaybackStopped()

    /**
     * release and cancelScope both cancel the scope, which stops the collector; a cancelled scope
     * cannot be restarted, so later calls cannot bring it back.
     */
    fun release() = cancelScope()

    fun cancelScope() {
        scope.cancel()
    }

    private fun startPolling() {
        scope.launch(Dispatchers.Default) {

            // debounce keeps only a state followed by 500 ms without another passing state, e.g.
            // cues at 0 ms and 300 ms push only the second, at about 800 ms.
            combinedState
                .filter { it.stationName.isNotEmpty() }
                .filter { it.isPlaying }
                .debounce(500)
                .collect { state ->
                    pushMetadata(state)
                }
        }
    }

    /**
     * The builder starts empty on each call, so keys set for one cue type, such as track art, are
     * absent after a switch to a program or ad cue.
     */
    private fun pushMetadata(state: NowPlayingState) {
        mediaSession?.let { session ->
            var mediaMetadataBuilder = MediaMetadataCompat.Builder()

            val currentMediaId = state.stationId
            val title = state.stationName
            val trackStream = state.currentTrack
            val currentStreamUrl = state.audioUrl

            Logger.forest.log("updateMediaSession ${state.cuepointType} stationId $currentMediaId stationName $title ")

            // Media ID and title shown in the notification
            mediaMetadataBuilder =
                mediaMetadataBuilder.putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, currentMediaId)
                    .putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_TITLE, title)



            when (state.cuepointType) {
                // Track cues fill in artist and album and put the same cover URL into three art
                // keys; a missing track or field becomes an empty string.
                Cue.CueType.TRACK -> {
                    val cover = state.currentTrack?.coverUrl ?: ""
                    mediaMetadataBuilder = mediaMetadataBuilder
                        .putString(MediaMetadataCompat.METADATA_KEY_ARTIST, trackStream?.artist ?: "")
                        .putString(MediaMetadataCompat.METADATA_KEY_ALBUM, trackStream?.album ?: "")
                        .putString(MediaMetadataCompat.METADATA_KEY_MEDIA_URI, currentStreamUrl)
                        .putString(MediaMetadataCompat.METADATA_KEY_ALBUM_ART_URI, cover)
                        .putString(MediaMetadataCompat.METADATA_KEY_ART_URI, cover)
                        .putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_ICON_URI, cover)
                        .putLong(MediaMetadataCompat.METADATA_KEY_DURATION, -1L)
                }

                // Program cues show the program name in the artist field.
                Cue.CueType.PROGRAM -> {
                    mediaMetadataBuilder = mediaMetadataBuilder
                        .putString(MediaMetadataCompat.METADATA_KEY_ARTIST, state.currentProgram?.name ?: "")
                        .putString(MediaMetadataCompat.METADATA_KEY_MEDIA_URI, currentStreamUrl)
                        .putLong(MediaMetadataCompat.METADATA_KEY_DURATION, -1L)

                }

                // Ad cues show fixed text instead of any data from the cue.
                Cue.CueType.ADS -> {
                    mediaMetadataBuilder = mediaMetadataBuilder
                        .putString(MediaMetadataCompat.METADATA_KEY_ARTIST, "Advertisement...")
                        .putString(MediaMetadataCompat.METADATA_KEY_MEDIA_URI, currentStreamUrl)
                        .putLong(MediaMetadataCompat.METADATA_KEY_DURATION, -1L)
                }

                // Unknown cues carry only the media ID, title, stream URI and duration.
                Cue.CueType.UNKNOWN -> {
                    mediaMetadataBuilder = mediaMetadataBuilder
                        .putString(MediaMetadataCompat.METADATA_KEY_MEDIA_URI, currentStreamUrl)
                        .putLong(MediaMetadataCompat.METADATA_KEY_DURATION, -1L)
                }
            }
            session.setMetadata(mediaMetadataBuilder.build())
            // Set Metadata (UI)

        }
    }
}
