package sg.com.selsadex.network.model.internal

/**
 * @desc Enum class for the key values for the apis.
 */
public enum class PushTokenKeys( public val key: String) {
    /**
     * The firebase token key
     */
    FIREBASE("firebase"),

    /**
     * The OneSignal token key
     */
    ONESIGNAL("onesignal"),

}
