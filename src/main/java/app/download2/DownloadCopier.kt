/*
 * Copies an input stream into a file while reporting progress, with the copy loop and a
 * once-per-second progress reporter running as two coroutines in the caller's scope. The copy loop
 * runs under a SupervisorJob held by the instance and completes that job at end of stream. The
 * reporter polls the same job to know when to stop. After both coroutines finish, a final report
 * at full size is sent, the output is flushed, and both streams are closed on every exit.
 */
package app.download2

import download.DownloadProgressListener
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.io.FileOutputStream
import java.io.InputStream
import java.util.concurrent.CancellationException
import javax.net.ssl.SSLException
import sg.com.selsadex.download.domains.exceptions.SSLCancelException
import sg.com.selsadex.download.models.Download

internal class DownloadCopier(
    private val listener: DownloadProgressListener
) {
    private val delayMillis: Long = 1000
    /**
     * Parent of the copy coroutine and the reporter's stop signal: complete() at end of stream or
     * cancel() on failure makes isCompleted turn true once it settles.
     */
    private val job: CompletableJob = SupervisorJob()

    suspend fun copyDownload(scope: CoroutineScope, download: Download, input: InputStream, output: FileOutputStream) {
        try {
            // Written by the copy coroutine and read by the reporter. If every read fills the
            // 4096-byte buffer, a 10,000-byte stream goes 4096, 8192, 10000.
            var bytesConsumed = 0L
            val buffer = ByteArray(4 * 1024)
            // data copying
            val dispatcher = scope.launch(job) {
                try {
                    while (true) {
                        val byteCount = input.read(buffer)
                        if (byteCount == -1) {
                            job.complete()
                            break
                        }
                        output.write(buffer, 0, byteCount)
                        bytesConsumed += byteCount
                    }
                } catch (e: Exception) {
                    // A read or write failure cancels the whole caller scope, wrapping SSL errors
                    // as SSLCancelException and other errors as CancellationException.
                    job.cancel()
                    if(e is SSLException) {
                        scope.cancel(SSLCancelException(e.message))
                    } else {
                        scope.cancel(CancellationException(e.message))
                    }
                }
            }
            // progress
            val progressJob = scope.launch {
                // The do-while sends at least one report even when the copy finishes before the
                // first delay.
                do {
                    listener.onProgress(download.id, bytesConsumed, download.fileSize)
                    delay(delayMillis)
                } while (!job.isCompleted)
            }
            dispatcher.join()
            progressJob.join()
            // ensure we are at completion
            listener.onProgress(download.id, download.fileSize, download.fileSize)
            output.flush()
        } finally {
            input.close()
            output.close()
        }
    }
}
