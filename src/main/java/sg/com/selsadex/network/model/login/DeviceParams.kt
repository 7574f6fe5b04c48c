package sg.com.selsadex.network.model.login

/**
 * Immutable object that is used to send in all the parameters necessary to construct the
 * body of the service call to register a device.
 * @property osName a String which is the OS Name e.g. Android
 * @property deviceCode a String which is the device code
 * @property deviceName String which is the Model
 * @property deviceId String which is the device id
 * @property osVersion String which is the OS version
 * @constructor Creates a DeviceParams object.
 */
class DeviceParams
/**
 * The private constructor forces creation through Builder. Every field defaults to "", so any
 * value left unset goes out as an empty string, never null. Builder.build passes its values by
 * position in this exact order. Because all five are Strings, reordering either list would swap
 * values without a compile error. Each setter returns the Builder through apply so calls can be
 * chained.
 */
private constructor(
        val deviceCode: String = "",
        val deviceId: String = "",
        val deviceName: String = "",
        val osName: String = "",
        val osVersion: String = "") {

    /**
     * Builder for the DeviceParams class.
     * @property osName a String which is the OS Name e.g. Android
     * @property deviceCode a String which is the device code
     * @property deviceName String which is the Model
     * @property deviceId String which is the device id
     * @property osVersion String which is the OS version
     * @constructor Creates a DeviceParams.Builder object to facilitate the creation of the
     * DeviceParams class.
     */
    data class Builder(private var deviceCode: String = "",
                       private var deviceId: String = "",
                       private var deviceName: String = "",
                       private var osName: String = "",
                       private var osVersion: String = ""){

        /**
         * Sets the DeviceCode
         * @param deviceCode String which is the device code
         */
        fun setDeviceCode(deviceCode: String) = apply { this.deviceCode = deviceCode }

        /**
         * Sets the DeviceId
         * @param deviceId String which is the device id
         */
        fun setDeviceId(deviceId: String) = apply { this.deviceId = deviceId }

        /**
         * Sets the DeviceName
         * @param deviceName String which is the Model
         */
        fun setDeviceName(deviceName: String) = apply { this.deviceName = deviceName }

        /**
         * Sets the OS Name
         * @param osName a String which is the name of the OS
         */
        @SuppressWarnings("unused")
        fun setOsName(osName :String) = apply { this.osName = osName }

        /**
         * Sets the OS Version
         * @param osVersion a String which is the version of the OS
         */
        fun setOsVersion(osVersion : String) = apply { this.osVersion = osVersion }

        /**
         * Builds the DeviceParams
         * @return DeviceParams
         */
        fun build() = DeviceParams(deviceCode, deviceId, deviceName, osName, osVersion)
    }
}
