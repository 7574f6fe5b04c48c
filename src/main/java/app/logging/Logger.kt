/*
 * Routes log calls through the Logger companion, which is itself a LogTree and passes each call on
 * to every tree in treesArray. The many short aliases map onto three calls: debug, info and
 * throwable. Warnings and plain errors are logged at info level, and only Throwable arguments
 * reach logThrowable. With no trees in the array, every call does nothing. Because the array is
 * volatile, each dispatch loops over whatever array was last assigned.
 */
package app.logging

/**
 * A Logger with a tag-less API for logging.
 *
 * By default Logger prints nothing, while LogTrees are able to write logs wherever is
 * required.
 */
abstract class Logger {
    /**
     * A destination for log output. Subclasses decide where debug, info and throwable entries are
     * written.
     */
    abstract class LogTree {
        private val tagHolder: ThreadLocal<String> = ThreadLocal<String>()
        abstract fun logDebug(message: String?, vararg args: Any?)
        abstract fun logInfo(message: String?, vararg args: Any?)
        abstract fun logThrowable(throwable: Throwable?)
    }

    companion object : LogTree() {
        private val trees: ArrayList<LogTree> = ArrayList()
        @Volatile
        private var treesArray: Array<LogTree> = emptyArray()

        /** The forest itself, for Java callers (Logger.forest.x, Logger.INSTANCE.x). */
        @JvmField
        val forest: Companion = this
        @JvmField
        val INSTANCE: Companion = this

        fun log(message: String?) = logDebug(message)
        fun logMessage(message: String?) = logDebug(message)
        fun d(message: String?) = logDebug(message)
        fun info(message: String?) = logInfo(message)
        /**
         * Warning aliases share the info level, so trees cannot tell warnings apart from info
         * messages.
         */
        fun warn(message: String?) = logInfo(message)
        fun logWarning(message: String?) = logInfo(message)
        fun e(message: String?) = logInfo(message)
        fun error(message: String?) = logInfo(message)
        fun error(throwable: Throwable?) = logThrowable(throwable)
        fun e(throwable: Throwable?) = logThrowable(throwable)
        fun c(throwable: Throwable?) = logThrowable(throwable)
        fun logError(throwable: Throwable?) = logThrowable(throwable)
        fun logException(throwable: Throwable?) = logThrowable(throwable)
        fun exception(throwable: Throwable?) = logThrowable(throwable)
        /**
         * A Throwable goes to logThrowable. Any other value is logged at info level as its
         * toString, and null is passed on as a null message.
         */
        fun b(message: Any?) = if (message is Throwable) logThrowable(message) else logInfo(message?.toString())

        /**
         * Forwards the message and its arguments to each tree in array order.
         */
        override fun logDebug(message: String?, vararg args: Any?) {
            for (tree in treesArray) {
                tree.logDebug(message, *args)
            }
        }

        override fun logInfo(message: String?, vararg args: Any?) {
            for (tree in treesArray) {
                tree.logInfo(message, *args)
            }
        }

        override fun logThrowable(throwable: Throwable?) {
            for (tree in treesArray) {
                tree.logThrowable(throwable)
            }
        }
    }
}
