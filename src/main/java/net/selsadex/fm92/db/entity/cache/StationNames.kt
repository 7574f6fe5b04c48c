package net.selsadex.fm92.db.entity.cache

import app.content.IconData
import app.content.LogoData
import app.content.StationBasic

/**
 * A cached station row builds the station under its own names: id, name, color, logo and icon are
 * the station's stationId, stationName, themeColor, stationLogo and stationIcon.
 */
internal fun StationBasic(
    id: String,
    name: String,
    slug: String,
    description: String,
    frequency: String,
    color: Int,
    logo: LogoData,
    icon: IconData
) = StationBasic(
    stationId = id, stationName = name, slug = slug, description = description, frequency = frequency,
    themeColor = color, stationLogo = logo, stationIcon = icon
)
