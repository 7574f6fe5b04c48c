package sg.com.selsadex.download.domains.exceptions

import java.util.concurrent.CancellationException

/**
 * Cause given to a download job that the user cancelled.
 */
class TerminateException(message: String? = "download terminated") : CancellationException(message)
