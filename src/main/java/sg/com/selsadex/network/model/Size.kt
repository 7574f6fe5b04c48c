package sg.com.selsadex.network.model

/**
 * An advertisement size in pixels, parsed from "WIDTHxHEIGHT".
 */
data class Size(
    val width: Int = 0,
    val height: Int = 0,
)
