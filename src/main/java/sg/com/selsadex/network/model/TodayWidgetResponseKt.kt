/*
 * Maps the nullable internal server models onto the non-null public types. Each null string
 * becomes an empty one, and a null enclosure becomes a default-constructed EnclosureResponse.
 */
package sg.com.selsadex.network.model

import sg.com.selsadex.network.model.internal.EnclosureServerResponse
import sg.com.selsadex.network.model.internal.TodayWidgetServerResponse

fun EnclosureServerResponse.toEnclosureResponse(): EnclosureResponse{
    return EnclosureResponse(
        url = url ?: "",
        contentType = type ?: ""
    )
}

fun TodayWidgetServerResponse.toTodayWidgetResponse(): TodayWidgetResponse {
    return TodayWidgetResponse(
        title = title ?: "",
        link = link ?: "",
        desc = desc ?: "",
        author = author ?: "",
        source = source ?: "",
        pubDate = pubDate ?: "",
        enclosure = enclosure?.toEnclosureResponse() ?: EnclosureResponse()
    )
}
