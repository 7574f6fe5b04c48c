/*
 * Holds an integer width and height, each defaulting to zero.
 */
package sg.com.selsadex.network.model.internal

data class Size(
    val width: Int = 0,
    val height: Int = 0,
)
