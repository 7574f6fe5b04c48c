package app.radio3

import sg.com.selsadex.internal.radiomodule.model.RadioStationInfo

/** The station values NowPlayingManager reads as properties (RadioStationInfo has them as functions). */
internal val RadioStationInfo.audioUrl: String
    get() = getAudioUrl()

internal val RadioStationInfo.stationId: String
    get() = getStationId()

internal val RadioStationInfo.stationName: String
    get() = getStationName()
