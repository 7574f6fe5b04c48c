/*
 * Sealed ad event type; declares the singleton Idle as a case.
 */
package app.ads

sealed class AdEvent {
    object Idle : AdEvent()
}
