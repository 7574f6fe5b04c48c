/*
 * Holds an SQL string and its positional arguments, and binds them to a SqlStatement through the
 * Bindable interface. bindArgs walks the array and gives each value to bindArg, which picks the
 * bind method that matches its runtime type. Floats widen to double, smaller integer types widen
 * to long, and booleans are stored as 1 or 0. Null arguments bind SQL NULL. Any other type throws
 * IllegalArgumentException.
 */
package db.query

internal class SqlQuery(
    private val query: String,
    private val args: Array<Any?>?
) : Bindable {
    constructor(query: String) : this(query, null)

    override fun getSql(): String = query

    override fun bindTo(statement: SqlStatement) {
        bindArgs(statement, args)
    }

    internal companion object {
        /**
         * Branches run in order, so null is tested before any type check. For example, true binds
         * as long 1 and 2.5f binds as double 2.5.
         */
        private fun bindArg(statement: SqlStatement, index: Int, value: Any?) {
            when (value) {
                null -> statement.bindNull(index)
                is ByteArray -> statement.bindBlob(index, value)
                is Float -> statement.bindDouble(index, value.toDouble())
                is Double -> statement.bindDouble(index, value)
                is Long -> statement.bindLong(index, value)
                is Int -> statement.bindLong(index, value.toLong())
                is Short -> statement.bindLong(index, value.toLong())
                is Byte -> statement.bindLong(index, value.toLong())
                is String -> statement.bindString(index, value)
                is Boolean -> statement.bindLong(index, if (value) 1 else 0)
                else -> throw IllegalArgumentException(
                    "Cannot bind $value at index $index " +
                            "Supported types: Null, ByteArray, Float, Double, Long, Int, Short, Byte, String"
                )
            }
        }

        /**
         * Statement indices are one-based, so array element 0 binds to parameter 1.
         */
        internal fun bindArgs(
            statement: SqlStatement,
            args: Array<Any?>?
        ) = when {
            // A null array binds nothing, which suits queries without placeholders.
            args == null -> {
            }
            else -> args.forEachIndexed { index, value ->
                bindArg(statement, index + 1, value)
            }
        }
    }
}
