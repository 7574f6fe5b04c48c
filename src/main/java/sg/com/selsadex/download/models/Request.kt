package sg.com.selsadex.download.models

import app.download3.DownloadUtils
import sg.com.selsadex.download.domains.enums.FILE_ACTION

/**
 * One file to fetch from [downloadUrl] into [folderPath]. A blank [fileName] takes the name from
 * the URL. [id] is unique per request and is also the id of the stored download.
 */
class Request(
    val downloadUrl: String,
    val folderPath: String,
    val fileName: String = ""
) {
    var id: String = DownloadUtils.instance.uniqueId(downloadUrl)
    var headers: Map<String, String> = HashMap()
    var fileAction: FILE_ACTION = FILE_ACTION.INCREMENT
}
