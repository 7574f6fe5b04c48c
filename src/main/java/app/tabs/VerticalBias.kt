/*
 * Sealed set of two fixed vertical bias values, Center and Top.
 */
package app.tabs

internal sealed class VerticalBias(val bias: Float) {

    data object Center : VerticalBias(0.4f)
    data object Top : VerticalBias(0.0f)
}
