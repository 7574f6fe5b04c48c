/*
 * Pairs a millisecond time with an integer title id, both zero by default.
 */
package app.color

data class TimerData(
    val timeInMillis: Long = 0,
    val titleId: Int = 0
)
