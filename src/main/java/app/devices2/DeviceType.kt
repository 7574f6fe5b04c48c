/*
 * Tells a phone output apart from a ChromeCast output, which is enabled by default.
 */
package app.devices2

sealed class DeviceType() {
    data object Phone: DeviceType()
    data class ChromeCast(val isEnabled: Boolean = true) : DeviceType()
}
