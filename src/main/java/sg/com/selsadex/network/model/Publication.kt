/*
 * Models each news publication as a sealed family of parcelable data classes. Each class passes
 * its base URL and publication code up to the shared parent fields. The four defaults share one
 * base URL and differ only in code.
 */
package sg.com.selsadex.network.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The underscore fields hold whatever a subclass passed up. StraitsTimes and BusinessTimes pass no
 * icons, so their _iconRes and _iconSelectedRes stay null. ZaoBao and BeritaHarian default both
 * icons to 0.
 */
sealed class Publication(
    val _baseUrl: String,
    val _pubCode: String,
    val _iconRes: Int? = null,
    val _iconSelectedRes: Int? = null
) : Parcelable {
    @Parcelize
    data class StraitsTimes(
        val baseUrl: String = "https://newsapi.publisher.example/v2/",
        val pubCode: String = "st"
    ) : Publication(baseUrl, pubCode)

    @Parcelize
    data class BusinessTimes(
        val baseUrl: String = "https://newsapi.publisher.example/v2/",
        val pubCode: String = "bt"
    ) : Publication(baseUrl, pubCode)

    @Parcelize
    data class ZaoBao(
        val baseUrl: String = "https://newsapi.publisher.example/v2/",
        val pubCode: String = "zb",
        val icon: Int = 0,
        val iconSelected: Int = 0
    ) : Publication(baseUrl, pubCode, icon, iconSelected)

    @Parcelize
    data class BeritaHarian(
        val baseUrl: String = "https://newsapi.publisher.example/v2/",
        val pubCode: String = "bh",
        val icon: Int = 0,
        val iconSelected: Int = 0
    ) : Publication(baseUrl, pubCode, icon, iconSelected)
}
