/*
 * A closed two-valued switch with the values On and Off.
 */
package app.podcast.list2

sealed class Mode {
    object On : Mode()

    object Off : Mode()
}
