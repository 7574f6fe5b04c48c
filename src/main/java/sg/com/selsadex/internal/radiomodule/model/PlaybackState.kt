/*
 * Closed set of radio playback states, where PLAYING and STOPPED carry the station and ERROR
 * carries the failure.
 */
package sg.com.selsadex.internal.radiomodule.model

sealed class PlaybackState {
  class ERROR(val ex: Throwable) : PlaybackState()
  class PLAYING(val stationInfo: RadioStationInfo) : PlaybackState()
  class STOPPED(val stationInfo: RadioStationInfo) : PlaybackState()
  object CONNECTING : PlaybackState()
  object IDLE : PlaybackState()
}
