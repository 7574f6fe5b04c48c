/*
 * An exception for a download that lacks storage, with an optional message.
 */
package sg.com.selsadex.download.domains.exceptions

class InsufficientStorageException(message: String? = null) : Exception(message)
