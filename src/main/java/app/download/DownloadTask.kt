/*
 * Runs a single download. It marks the download DOWNLOADING, executes the request and validates
 * the response, then records the content length and copies the body into a temporary file. Finally
 * it renames that file to the target, marking the download COMPLETED or FAILED. Exceptions are not
 * caught here and propagate to the caller's coroutine.
 */
package app.download

import app.download.callback.ListenerForwarder
import app.download.dao.NamespacedDao
import app.download2.DownloadCopier
import app.download2.DownloadEventDispatcher
import app.download2.DownloadValidator
import app.download3.StorageChecker
import download.Downloader
import kotlinx.coroutines.CoroutineScope
import sg.com.selsadex.download.domains.enums.STATE
import sg.com.selsadex.download.models.Download
import java.io.File
import java.io.FileOutputStream

class DownloadTask(
    private val network: Downloader,
    private val downloadRepo: NamespacedDao,
    private val listenerHandler: DownloadEventDispatcher
) {
    private val validator = DownloadValidator(StorageChecker())
    private val streamer = DownloadCopier(ListenerForwarder(listenerHandler))

    private fun completeDownload(download: Download, file: File) {
        // Rename temp file to final file
        if (!file.renameTo(download.file)) {
            downloadRepo.updateState(download.id, STATE.FAILED)
            listenerHandler.notifyStateChanged(download.id, STATE.FAILED)
            return
        }

        downloadRepo.updateState(download.id, STATE.COMPLETED)
        listenerHandler.notifyStateChanged(download.id, STATE.COMPLETED)
    }

    suspend fun download(scope: CoroutineScope, download: Download) {
        downloadRepo.updateState(download.id, STATE.DOWNLOADING)
        listenerHandler.notifyStateChanged(download.id, STATE.DOWNLOADING)

        // get response
        val response = network.execute(download.request)

        val errorState = validator.validate(response, download)
        // A non-null result is the error; the stream is closed here because it will not be read.
        if (errorState != null) {
            response.stream?.close()
            downloadRepo.updateState(download.id, STATE.FAILED)
            listenerHandler.notifyError(download.id, errorState)
            return
        }

        // The length is kept on the in-memory download and in the repository, so both agree before
        // copying starts.
        download.fileSize = response.contentLength
        downloadRepo.updateFileSize(download.id, response.contentLength)

        val tempFile = download.tempFile
        // Creates missing parent directories, which the FileOutputStream below needs.
        tempFile.parentFile.mkdirs()

        streamer.copyDownload(
            scope,
            download,
            response.stream!!,
            FileOutputStream(tempFile)
        )

        // Reached only after copyDownload returns, so the rename runs once the copy has finished.
        completeDownload(download, tempFile)
    }
}
