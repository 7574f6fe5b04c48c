package sg.com.selsadex.network.model.translation

/**
 * Holds the wire values for the request's format field. TEXT supplies the request's default.
 */
enum class TranslationFormat(val format: String) {
    TEXT("text"),
    HTML("html")
}
