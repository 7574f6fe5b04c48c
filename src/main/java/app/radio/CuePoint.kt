/*
 * Builds a cue from a metadata Bundle: the constructor reads the start time, program id and type
 * string, maps the type to a CueType, then fills only the one cue object matching that type. The
 * other cue getters return null, and an unrecognized type leaves every cue object null with type
 * UNKNOWN.
 */
package app.radio

import android.os.Bundle
import java.util.Date
import rz.Cue
import rz.Cue.AdCue
import rz.Cue.CueType
import rz.Cue.ProgramCue
import rz.Cue.TrackCue

class CuePoint(cueBundle: Bundle) : Cue() {
    private var cueTime: Date? = null
    private var programCue: ProgramCue? = null
    private var trackCue: TrackCue? = null
    private var adCue: AdCue? = null
    private var cueType: CueType = CueType.UNKNOWN
    private var programId: String = ""

    /**
     * Function to get cue type from metadata
     *
     * @param cueType Cue type from metadata
     */
    private fun parseCueType(cueType: String?): CueType {
        // Matching is by case-insensitive prefix, tried in the order track, ad, program, so
        // "TrackStart" gives TRACK, "ADS" gives ADS, and null or any other text gives UNKNOWN.
        var result = CueType.UNKNOWN
        if (cueType == null) return result
        if (cueType.startsWith("track", true)) {
            result = CueType.TRACK
        } else if (cueType.startsWith("ad", true)) {
            result = CueType.ADS
        } else if (cueType.startsWith("program", true)) {
            result = CueType.PROGRAM
        }
        return result
    }

    init {
        // A missing cue_time_start key reads as 0, so the cue time becomes the epoch.
        setCueTime(Date(cueBundle.getLong("cue_time_start")))
        setProgramId(cueBundle.getString("program_id") ?: "")
        setCueType(parseCueType(cueBundle.getString("cue_type") ?: ""))
        when (getCueType()) {
            CueType.TRACK -> setTrackCue(
                TrackCue(
                    cueBundle.getString("cue_title") ?: "",
                    cueBundle.getString("track_artist_name") ?: ""
                )
            )
            // Program cues take only cue_title; a missing title becomes an empty string, as with
            // the track fields.
            CueType.PROGRAM -> setProgramCue(ProgramCue(cueBundle.getString("cue_title") ?: ""))
            CueType.ADS -> setAdCue(AdCue(cueBundle))
            else -> {
            }
        }
    }

    override fun getAdCue(): AdCue? {
        return adCue
    }

    override fun getProgramCue(): ProgramCue? {
        return programCue
    }

    override fun getTrackCue(): TrackCue? {
        return trackCue
    }

    override fun getCueType(): CueType {
        return cueType
    }

    protected fun setAdCue(value: AdCue?) {
        adCue = value
    }

    protected fun setProgramCue(value: ProgramCue?) {
        programCue = value
    }

    protected fun setProgramId(value: String) {
        programId = value
    }

    protected fun setCueTime(value: Date?) {
        cueTime = value
    }

    protected fun setTrackCue(value: TrackCue?) {
        trackCue = value
    }

    protected fun setCueType(value: CueType) {
        cueType = value
    }

    companion object
}
