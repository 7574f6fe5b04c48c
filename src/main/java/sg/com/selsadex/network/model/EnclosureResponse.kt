package sg.com.selsadex.network.model

/**
 * The media attached to a widget item: its URL and content type, "" when absent.
 */
data class EnclosureResponse(
    val url: String = "",
    val contentType: String = ""
)
