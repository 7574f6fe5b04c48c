/*
 * Converts a nullable internal Sash into the model Sash, using a default Style when the Sash or
 * its style is null and an empty colour when none is given.
 */
package sg.com.selsadex.network.model.adapters

import com.squareup.moshi.FromJson

import sg.com.selsadex.network.model.internal.Sash

internal class SashResponseAdapter {

    @FromJson
    fun fromJson(json: Sash?): sg.com.selsadex.network.model.Sash {
        return with(json?.style) {
            sg.com.selsadex.network.model.Sash(
                style = this?.let { sg.com.selsadex.network.model.Style(it.backgroundColor.orEmpty()) }
                    ?: sg.com.selsadex.network.model.Style()
            )
        }
    }
}
