package oz

import rz.Cue

/** One snapshot of what the media session shows: the station, whether it plays, and the cue. */
data class NowPlayingState(
    val isPlaying: Boolean,
    val audioUrl: String,
    val stationId: String,
    val stationName: String,
    val cuepointType: Cue.CueType,
    val currentProgram: Cue.ProgramCue?,
    val currentTrack: Cue.TrackCue?,
    val currentAds: Cue.AdCue?
)
