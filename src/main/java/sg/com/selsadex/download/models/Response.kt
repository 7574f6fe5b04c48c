package sg.com.selsadex.download.models

import java.io.InputStream

/**
 * Result of one download request: the HTTP code, the body stream (null when there is no body) and
 * the body length (-1 when unknown).
 */
class Response(val code: Int, val stream: InputStream?, val contentLength: Long) {
    val isSuccessful: Boolean
        get() = code in 200..299
}
