/*
 * Snapshot of a radio stream with its station, content and cue-point metadata, and playback and
 * network states that default to IDLE and CONNECTED.
 */
package sg.com.selsadex.internal.radiomodule.model

import nz.NetworkState
import rz.Cue

data class RadioStreamInfo(
  var stationInfo: RadioStationInfo?,
  var contentMetadata: Cue?,
  var cuePointMetadata: Cue?,
  var playbackState: PlaybackState = PlaybackState.IDLE,
  var networkState: NetworkState = NetworkState.CONNECTED
)
