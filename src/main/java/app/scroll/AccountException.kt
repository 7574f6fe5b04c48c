/*
 * Exception type with an optional message that is null unless given.
 */
package app.scroll

class AccountException(message: String? = null) : Exception(message)
