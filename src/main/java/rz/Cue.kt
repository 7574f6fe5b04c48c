package rz

import android.os.Bundle

/**
 * What a live stream is playing now: a track, a programme or an ad, told apart by the cue type.
 * Subclasses answer either the getX functions (CuePoint) or the short forms (AstroMetadata); every
 * other reader goes through the getX functions, which fall back to the short forms.
 */
abstract class Cue {
    enum class CueType { TRACK, PROGRAM, ADS, UNKNOWN }

    /**
     * A song on air. title is the song name, artworkUrl its cover (filled in later when the stream
     * carries none); startTimestamp is when the cue was received, in ms.
     */
    open class TrackCue @JvmOverloads constructor(
        var title: String,
        var artist: String,
        var artworkUrl: String? = null
    ) {
        var album: String = ""
        var startTimestamp: Long = System.currentTimeMillis()

        val coverUrl: String
            get() = artworkUrl ?: ""

        fun title(): String = title
        fun track(): String = title
        fun artist(): String = artist
        fun imageUrl(): String = coverUrl
        fun startTimestamp(): Long = startTimestamp

        override fun toString(): String = "TrackCue(title=$title, artist=$artist, artworkUrl=$artworkUrl)"
    }

    /** A programme (show) on air, by name. */
    open class ProgramCue(val name: String) {
        override fun toString(): String = "ProgramCue(name=$name)"
    }

    /** An ad break; the bundle is the cue point as the stream sent it (ad urls, banners ...). */
    open class AdCue(val bundle: Bundle) {
        override fun toString(): String = "AdCue(bundle=$bundle)"
    }

    open fun cueType(): CueType = CueType.UNKNOWN
    open fun trackCue(): TrackCue? = null
    open fun programCue(): ProgramCue? = null
    open fun adCue(): AdCue? = null

    open fun getCueType(): CueType = cueType()
    open fun getTrackCue(): TrackCue? = trackCue()
    open fun getProgramCue(): ProgramCue? = programCue()
    open fun getAdCue(): AdCue? = adCue()

    val cuepointType: CueType
        get() = getCueType()
    val currentTrack: TrackCue?
        get() = getTrackCue()
    val currentProgram: ProgramCue?
        get() = getProgramCue()
    val currentAds: AdCue?
        get() = getAdCue()

    fun getTrack(): TrackCue? = getTrackCue()
    fun getAd(): AdCue? = getAdCue()

    /** The track part, which the notification shows (title, artist, image). */
    fun cuePoint(): TrackCue? = getTrackCue()

    override fun toString(): String =
        "Cue(type=${getCueType()}, track=${getTrackCue()}, program=${getProgramCue()}, ad=${getAdCue()})"
}
