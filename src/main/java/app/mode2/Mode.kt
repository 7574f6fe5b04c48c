/*
 * Distinguishes the two choices, Single and Multiple, as a closed set of singleton objects.
 */
package app.mode2

sealed class Mode {
    object Single: Mode()
    object Multiple: Mode()
}
