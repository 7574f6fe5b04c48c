/*
 * Turns a Request into the JSON text stored in the download table's request column, and reads it
 * back. fromRequest writes id, downloadUrl, folderPath, fileName, the fileAction name and the
 * headers as a nested object, and toRequest rebuilds a Request from those keys. A null value maps
 * to null in both directions.
 */
package sg.com.selsadex.download.domains.typeconverters

import org.json.JSONObject
import sg.com.selsadex.download.domains.enums.FILE_ACTION
import sg.com.selsadex.download.models.Request

/**
 * Request <-> the JSON text kept in the download table's request column.
 */
class RequestConverter {
    fun fromRequest(request: Request?): String? {
        if (request == null) return null
        val headers = JSONObject()
        for ((key, value) in request.headers) {
            headers.put(key, value)
        }
        return JSONObject()
            .put("id", request.id)
            .put("downloadUrl", request.downloadUrl)
            .put("folderPath", request.folderPath)
            .put("fileName", request.fileName)
            .put("fileAction", request.fileAction.name)
            .put("headers", headers)
            .toString()
    }

    fun toRequest(value: String?): Request? {
        if (value == null) return null
        val json = JSONObject(value)
        // A missing key reads as an empty string here, so an empty fileName makes the Request take
        // its name from the URL.
        val request = Request(
            json.optString("downloadUrl"),
            json.optString("folderPath"),
            json.optString("fileName")
        )
        // Without a stored id, the request keeps the id it computed from its URL, so rows written
        // without an id still get one.
        request.id = json.optString("id", request.id)
        // A missing fileAction falls back to INCREMENT, but a stored name that is no longer an
        // enum constant makes valueOf throw.
        request.fileAction = FILE_ACTION.valueOf(json.optString("fileAction", FILE_ACTION.INCREMENT.name))
        val headers = HashMap<String, String>()
        val stored = json.optJSONObject("headers")
        if (stored != null) {
            for (key in stored.keys()) {
                // Every header is read back as a string, in the form fromRequest wrote it.
                headers[key] = stored.getString(key)
            }
        }
        request.headers = headers
        return request
    }
}
