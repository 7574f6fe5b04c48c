/*
 * Wraps a value as a supplier function, returned unevaluated by getValue.
 */
package app.util2

sealed class Holder<out T> private constructor(
    private val value: () -> T
) {
    internal fun getValue(): () -> T = value
}
