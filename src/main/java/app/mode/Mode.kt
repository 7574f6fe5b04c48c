/*
 * Closed set of three singleton modes: Off, On and Auto.
 */
package app.mode

sealed class Mode {
    object Off : Mode()
    object On : Mode()
    object Auto : Mode()
}
