/*
 * Subtype of DeviceChangeCallback that adds no methods; DeviceChangeForwarder implements it.
 */
package app.bluetooth;

public interface DeviceChangeListener extends DeviceChangeCallback {
}
