/*
 * An exception for a download whose URL is empty, with an optional message.
 */
package sg.com.selsadex.download.domains.exceptions

class UrlEmptyException(message: String? = null) : Exception(message)
