/*
 * Wraps one MasterZip under the masterZip key, defaulting to an empty MasterZip.
 */
package sg.com.selsadex.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MasterZipData(
    @field:Json(name = "masterZip") val masterZip: MasterZip = MasterZip()
)
