package sg.com.selsadex.download.domains.enums

/**
 * Lifecycle of a download. [value] is what the download table stores in its state column.
 */
enum class STATE(val value: Int) {
    IDLE(0),
    QUEUE(1),
    DOWNLOADING(2),
    COMPLETED(3),
    FAILED(4);

    companion object {
        /** Unknown values read back as IDLE. */
        @JvmStatic
        fun fromValue(value: Int): STATE = values().firstOrNull { it.value == value } ?: IDLE
    }
}
