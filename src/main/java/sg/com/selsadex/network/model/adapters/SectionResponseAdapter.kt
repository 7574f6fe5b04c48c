/*
 * Turns internal section payloads into the model section types. A section list response maps each
 * section, and sections map their subsections recursively through the same overload. A feed
 * response converts each card with a CardsResponseAdapter and converts pagination through the
 * Pagination overload here. Nullable strings and lists are flattened to empty values, so the model
 * objects hold no nulls for those fields.
 */
package sg.com.selsadex.network.model.adapters

import com.squareup.moshi.FromJson

import sg.com.selsadex.network.model.Pagination
import sg.com.selsadex.network.model.Section
import sg.com.selsadex.network.model.SectionFeedResponse
import sg.com.selsadex.network.model.SectionResponse

internal class SectionResponseAdapter {

    @FromJson
    fun fromJson(json: sg.com.selsadex.network.model.internal.SectionResponse): sg.com.selsadex.network.model.SectionResponse {
        return sg.com.selsadex.network.model.SectionResponse(
            code = json.code,
            message = json.message.orEmpty(),
            listSection = json.listSection?.map(::fromJson).orEmpty(),
        )
    }

    @FromJson
    fun fromJson(json: sg.com.selsadex.network.model.internal.Section): sg.com.selsadex.network.model.Section {
        return Section(
            code = json.code.orEmpty(),
            level = json.level,
            feed = json.feed.orEmpty(),
            name = json.name.orEmpty(),
            url = json.url.orEmpty(),
            type = json.type.orEmpty(),
            icon = json.icon.orEmpty(),
            textColor = json.textColor.orEmpty(),
            color = json.color.orEmpty(),
            iconActive = json.iconActive.orEmpty(),
            iconDarkMode = json.iconDarkMode.orEmpty(),
            iconActiveDarkMode = json.iconActiveDarkMode.orEmpty(),
            subsection = json.subsection?.map(::fromJson).orEmpty()
        )
    }

    @FromJson
    fun fromJson(json: sg.com.selsadex.network.model.internal.SectionFeedResponse): sg.com.selsadex.network.model.SectionFeedResponse {
        return SectionFeedResponse(
            code = json.code,
            message = json.message.orEmpty(),
            sectionFeed = json.listCard?.map { CardsResponseAdapter().fromJson(it) }.orEmpty(),
            pagination = fromJson(json.pagination ?: sg.com.selsadex.network.model.internal.Pagination())
        )
    }

    @FromJson
    fun fromJson(json: sg.com.selsadex.network.model.internal.Pagination): sg.com.selsadex.network.model.Pagination {
        return sg.com.selsadex.network.model.Pagination(
            current = json.current,
            next = json.next
        )
    }
}
