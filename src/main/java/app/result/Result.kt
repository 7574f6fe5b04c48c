package app.result

@JvmInline
value class Result<T> @PublishedApi internal constructor(
    @PublishedApi internal val value: Any?,
) {

    /**
     * Whether this result holds a value rather than a failure.
     */
    val isSuccess: Boolean
        get() = value !is Failed

    /**
     * Whether this result is a closed failure.
     */
    val isClosed: Boolean
        get() = value is ClosedFailure

    /**
     * The cause of a closed failure, or `null` for any other result.
     */
    val exceptionOrNull: Throwable? get() = (value as? ClosedFailure)?.throwable

    /**
     * Returns the held value, or `null` if this result is a failure.
     */
    fun getOrNull(): Any? = if (value !is Failed) value else null

    companion object {
        /**
         * Every plain failure shares this one instance.
         */
        private val FAILED: Failed = Failed()

        fun <T> success(o: Any?): Result<T> = Result(o)
        fun <T> failed(): Result<T> = Result(FAILED)
        fun <T> closed(e: Throwable?): Result<T> = Result(ClosedFailure(e))
    }

    override fun toString(): String = when (value) {
        is ClosedFailure -> value.toString()
        else -> "Value($value)"
    }

    /**
     * Failed is the failure marker. ClosedFailure extends it, so isSuccess and getOrNull also
     * treat a closed result as a failure.
     */
    open class Failed {
        override fun toString(): String {
            return "Failed"
        }
    }
    class ClosedFailure(@JvmField val throwable: Throwable?) : Failed() {
        override fun equals(other: Any?): Boolean = other is ClosedFailure && throwable == other.throwable
        /**
         * A null cause hashes to 0 through Kotlin's nullable hashCode. This matches equals, which
         * treats two null causes as equal.
         */
        override fun hashCode(): Int = throwable.hashCode()
        override fun toString(): String = "Closed($throwable)"
    }
}
