/*
 * Stores cue values in a mutable data class that extends Cue, and each Cue override returns its
 * matching stored field unchanged.
 */
package app.radio.player

import java.util.Date
import rz.Cue
import rz.Cue.AdCue
import rz.Cue.CueType
import rz.Cue.ProgramCue
import rz.Cue.TrackCue

/**
 * trackData has no default, so every construction must pass it, even as null.
 */
data class AstroMetadata(
    var type: Cue.CueType = CueType.TRACK,
    var programId: String = "",
    var startDateInUtc: Date? = null,
    var programData: ProgramCue?=null,
    var trackData: TrackCue?,
    var adsData:AdCue?=null
) : Cue() {
    override fun adCue(): AdCue? {
        return adsData
    }

    override fun programCue(): ProgramCue? {
        return programData
    }

    override fun trackCue(): TrackCue? {
        return trackData
    }

    override fun cueType(): CueType {
        return type
    }


}
