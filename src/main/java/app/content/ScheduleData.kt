/*
 * One schedule entry holding shows, flagged when it is the current day.
 */
package app.content

data class ScheduleData(
    var isCurrentDay: Boolean = false,
    var title: String = "",
    var shows: List<ShowDataResponse> = listOf()
) : ContentItem()
