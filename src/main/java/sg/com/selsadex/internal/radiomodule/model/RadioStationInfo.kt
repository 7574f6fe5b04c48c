/*
 * Describes one radio station through its base playback info, an optional player provider and an
 * extras Bundle that holds its name, id and logo. Equality and hashing use only playbackInfo.id,
 * so two instances with the same id but different providers or extras are equal. The class is
 * Parcelable: it writes playbackInfo, provider and extras in that order, and CREATOR reads them
 * back in the same order.
 */
package sg.com.selsadex.internal.radiomodule.model

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import app.radio.player.RadioPlayer as DefaultRadioPlayer
import app.radio.TritonRadioPlayer
import radio.model.BaseStationInfo
import rz.RadioPlayer

data class RadioStationInfo(
  var playbackInfo: BaseStationInfo,
  var provider: RadioPlayer? = null,
  var extras: Bundle? = null

) : Parcelable {
  /**
   * Returns the current metadata for a Triton player or the current URL for the default player. It
   * returns "" when there is no provider, the provider is some other type, or the call returns
   * null.
   */
  fun getAudioUrl(): String {
    var streamUrl = ""
    this.provider?.let { radioPlayer ->
      streamUrl = when (radioPlayer) {
        is TritonRadioPlayer -> radioPlayer.getCurrentMetadata() ?: ""
        is DefaultRadioPlayer -> radioPlayer.getCurrentUrl() ?: ""
        else -> streamUrl
      }
    }

    return streamUrl
  }

  /**
   * These getters fall back when extras or the key is missing, giving "None" for the name, "0" for
   * the id and "" for the logo.
   */
  fun getStationName(): String {
    return extras?.getString(BUNDLE_KEY_STATION_NAME) ?: "None"
  }

  fun getStationId(): String {
    return extras?.getString(BUNDLE_KEY_STATION_ID) ?: "0"
  }

  fun getStationLogo(): String {
    return extras?.getString(BUNDLE_KEY_STATION_LOGO) ?: ""
  }

  override fun equals(other: Any?): Boolean {
    if (other is RadioStationInfo) {
      return this.playbackInfo.id == other.playbackInfo.id
    }

    return false
  }

  override fun hashCode(): Int {
    return playbackInfo.id.hashCode()
  }

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeParcelable(playbackInfo, flags)
    out.writeParcelable(provider, flags)
    out.writeBundle(extras)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<RadioStationInfo> = object : Parcelable.Creator<RadioStationInfo> {
      override fun createFromParcel(`in`: Parcel): RadioStationInfo {
        // playbackInfo must be present, and the !! throws if the parcel holds null in that slot.
        return RadioStationInfo(`in`.readParcelable(RadioStationInfo::class.java.classLoader)!!,
          `in`.readParcelable(RadioStationInfo::class.java.classLoader),
          `in`.readBundle(RadioStationInfo::class.java.classLoader))
      }

      override fun newArray(size: Int): Array<RadioStationInfo?> {
        return arrayOfNulls(size)
      }
    }

    const val BUNDLE_KEY_STATION_ID = "BUNDLE_KEY_STATION_ID"
    const val BUNDLE_KEY_STATION_LOGO = "BUNDLE_KEY_STATION_LOGO"
    const val BUNDLE_KEY_STATION_NAME = "BUNDLE_KEY_STATION_NAME"
  }
}
