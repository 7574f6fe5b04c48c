/*
 * Keeps a station's fields in a cache-friendly shape with the color held as a String, and converts
 * between that shape and RadioStationResponse or StationBasic. parse stores the response color
 * through StationMapper.formatHexColor, and both outgoing conversions turn that string back
 * through StationMapper.parseColorOrDefault, so a cached station passes through StationMapper in
 * both directions.
 */
package net.selsadex.fm92.db.entity.cache

import app.content.IconData
import app.content.LogoData
import app.content.RadioStationResponse
import app.content.StationBasic
import app.radio.station.StationMapper

// ─── Station ─────────────────────────────────────────────────────────────────
data class StationCacheData(
    val stationId: String = "1",
    val name: String = "",
    val slug: String = "",
    val description: String = "",
    val frequency: String = "",
    val color: String = "",
    val logo: LogoData = LogoData(),
    val icon: IconData = IconData(),
) {
    /**
     * Copies every field straight across except color, which parseColorOrDefault rebuilds from the
     * stored string.
     */
    fun toRadioResponse(): RadioStationResponse {
        return RadioStationResponse(
            id = stationId,
            name = name,
            slug = slug,
            description = description,
            frequency = frequency,
            color = StationMapper.INSTANCE.parseColorOrDefault(color),
            logo = logo,
            icon = icon,
        )
    }

    companion object {
        /**
         * Inverse of toRadioResponse: the response id becomes stationId, and the color is stored
         * as the string formatHexColor returns.
         */
        fun parse(response: RadioStationResponse) = StationCacheData(
            stationId = response.id,
            name = response.name,
            slug = response.slug,
            description = response.description,
            frequency = response.frequency,
            color = StationMapper.INSTANCE.formatHexColor(response.color),
            logo = response.logo,
            icon = response.icon,
        )
    }

    /**
     * Same color handling as toRadioResponse, but the fields are renamed to StationBasic's names.
     */
    fun toStationBasic(): StationBasic {
        return StationBasic(
            stationId = this.stationId,
            stationName = this.name,
            slug = this.slug,
            description = this.description,
            frequency = this.frequency,
            themeColor = StationMapper.INSTANCE.parseColorOrDefault(color),
            stationLogo = this.logo,
            stationIcon = this.icon,
        )
    }
}
