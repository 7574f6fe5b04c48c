/*
 * Plain Exception with a nullable message, left null when not passed.
 */
package app.scroll

class ServerException(message: String? = null) : Exception(message)
