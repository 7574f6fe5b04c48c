/*
 * An Exception whose message is optional and defaults to null.
 */
package app.scroll

class AccessException(message: String? = null) : Exception(message)
