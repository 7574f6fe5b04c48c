/*
 * Holds the mutable state a radio player screen renders: network mode, current and previewed
 * station and show, playing track, playback and notify states, and display texts. getShowColor and
 * getShowLabel turn showState into a color and a label resource. equals and hashCode cover all
 * fourteen constructor fields, so two instances holding the same values match, as with a data
 * class.
 */
package app.radio.listing2

import app.color.ColorData
import app.color.ColorType
import app.content.ShowDataResponse
import app.content.TrackData
import app.mode2.Mode
import app.podcast.util2.AppResourceIds
import app.podcast.util2.ColorIds
import net.selsadex.fm92.model.StationModel
import sg.com.selsadex.internal.radiomodule.model.PlaybackState

class RadioPlayerViewData(
    var networkState: Mode = Mode.Single,
    var currentStation: StationModel? = null,
    var previewStation: StationModel? = null,
    var currentShowData: ShowDataResponse? = null,
    var previewShowData: ShowDataResponse? = null,
    var trackData: TrackData? = null,
    var playbackState: PlaybackState = PlaybackState.IDLE,
    var notifyState: NotifyState =  NotifyState.NotifyDefault,
    var sectionTitle: String = "",
    var showState: ShowStatus = ShowStatus.LIVE,
    var imageUrl: String = "",
    var title: String = "",
    var subtitle: String = "",
    var isFollowed: Boolean = false
) {
    /** The station and show previewed next, as the schedule reads them. */
    var nextStation: StationModel?
        get() = previewStation
        set(value) {
            previewStation = value
        }

    /**
     * Like nextStation, this is an alias that writes through to previewShowData and has no backing
     * field of its own, so both names always read the same value.
     */
    var nextShowData: ShowDataResponse?
        get() = previewShowData
        set(value) {
            previewShowData = value
        }

    /**
     * Returns a color kind paired with an int. For scheduled states the int is a color resource
     * id; for NO_SHOW it may be the station's own parsed color.
     */
    fun getShowColor(): ColorData {

        var showColorType: ColorType
        var showColorId: Int
        when (this.showState) {
            // TODAY shares the live color, though getShowLabel gives it a separate label.
            ShowStatus.TODAY, ShowStatus.LIVE -> {
                showColorType = ColorType.ResourceId
                showColorId = ColorIds.colorLive
            }
            ShowStatus.EARLIER -> {
                showColorType = ColorType.ResourceId
                showColorId = ColorIds.colorEarlier
            }
            ShowStatus.LATER -> {
                showColorType = ColorType.ResourceId
                showColorId = ColorIds.colorLater
            }
            ShowStatus.NO_SHOW -> {
                // Station's own color when present, else the live color resource
                val stationColor = currentStation?.data?.color
                showColorId =
                    stationColor ?: ColorIds.colorLive
                // The kind follows the source of showColorId. A station color present gives
                // ParsedInt with that value; a null station, data or color gives ResourceId with
                // colorLive.
                showColorType =
                    if (stationColor == null) ColorType.ResourceId else ColorType.ParsedInt
            }
        }
        return ColorData(showColorType, showColorId)
    }

    /**
     * The when is exhaustive, so adding a ShowStatus value requires a label here and a color in
     * getShowColor.
     */
    fun getShowLabel(): Int {
        return when (this.showState) {
            ShowStatus.LATER -> AppResourceIds.labelLater
            ShowStatus.TODAY -> AppResourceIds.labelToday
            ShowStatus.LIVE -> AppResourceIds.labelLive
            ShowStatus.NO_SHOW -> AppResourceIds.labelNoShow
            ShowStatus.EARLIER -> AppResourceIds.labelEarlier
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RadioPlayerViewData) return false

        // Compares field by field. trackData uses TrackData.equals, so tracks that differ only in
        // letter case, start time or like status count as equal here.
        if (networkState != other.networkState) return false
        if (currentStation != other.currentStation) return false
        if (previewStation != other.previewStation) return false
        if (currentShowData != other.currentShowData) return false
        if (previewShowData != other.previewShowData) return false
        if (trackData != other.trackData) return false
        if (playbackState != other.playbackState) return false
        if (notifyState != other.notifyState) return false
        if (sectionTitle != other.sectionTitle) return false
        if (showState != other.showState) return false
        if (imageUrl != other.imageUrl) return false
        if (title != other.title) return false
        if (subtitle != other.subtitle) return false
        if (isFollowed != other.isFollowed) return false

        return true
    }

    override fun hashCode(): Int {
        // Hashes the same fields in the same order as equals, multiplying by 31 at each step. Null
        // fields contribute 0, so equal instances always hash alike. Since every field is mutable,
        // an instance changed while it is a hash key stays filed under its old hash.
        var result = networkState.hashCode()
        result = 31 * result + (currentStation?.hashCode() ?: 0)
        result = 31 * result + (previewStation?.hashCode() ?: 0)
        result = 31 * result + (currentShowData?.hashCode() ?: 0)
        result = 31 * result + (previewShowData?.hashCode() ?: 0)
        result = 31 * result + (trackData?.hashCode() ?: 0)
        result = 31 * result + playbackState.hashCode()
        result = 31 * result + notifyState.hashCode()
        result = 31 * result + sectionTitle.hashCode()
        result = 31 * result + showState.hashCode()
        result = 31 * result + imageUrl.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + subtitle.hashCode()
        result = 31 * result + isFollowed.hashCode()
        return result
    }

    override fun toString(): String {
        // Lists every field, and nested values print through their own toString.
        return "RadioPlayerViewData(networkState=$networkState, currentStation=$currentStation, " +
            "previewStation=$previewStation, currentShowData=$currentShowData, " +
            "previewShowData=$previewShowData, trackData=$trackData, playbackState=$playbackState, " +
            "notifyState=$notifyState, sectionTitle=$sectionTitle, showState=$showState, " +
            "imageUrl=$imageUrl, title=$title, subtitle=$subtitle, isFollowed=$isFollowed)"
    }
}
