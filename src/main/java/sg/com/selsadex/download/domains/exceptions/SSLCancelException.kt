package sg.com.selsadex.download.domains.exceptions

import java.util.concurrent.CancellationException

/**
 * Cancels a download's scope after an SSL failure while copying, so it can be told apart from
 * other cancellations.
 */
class SSLCancelException(message: String? = null) : CancellationException(message)
