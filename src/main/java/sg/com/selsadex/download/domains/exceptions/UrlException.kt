/*
 * An exception for a download URL problem, with an optional message.
 */
package sg.com.selsadex.download.domains.exceptions

class UrlException(message: String? = null) : Exception(message)
