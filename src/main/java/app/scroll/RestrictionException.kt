/*
 * An Exception subclass whose message argument may be omitted, giving null.
 */
package app.scroll

class RestrictionException(message: String? = null) : Exception(message)
