/*
 * A timer choice: a duration in milliseconds or a list of items.
 */
package app.home2

sealed class TimerSetting {
    class DurationSetting(val durationMillis: Long) : TimerSetting()
    class ListSetting(val list: List<Any>) : TimerSetting()
}
