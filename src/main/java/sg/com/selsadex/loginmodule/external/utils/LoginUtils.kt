/*
 * Stateless helpers that build request values: a Basic auth header, device and OS descriptions,
 * the app version, and a device ID stored in private shared preferences.
 */
package sg.com.selsadex.loginmodule.external.utils

import android.content.Context
import android.os.Build
import android.util.Base64
import java.util.UUID

object LoginUtils {

    private const val APP_NAME = "appname"
    private const val APP_VERSION = "appversion"
    private const val OS_VERSION = "osversion"
    private const val OS_NAME = "osname"
    private const val DEVICE_CODE = "devicecode"
    private const val SERVICE_CODE = "servicecode"
    private const val DEVICE_ID = "deviceid"
    private const val DEVICE_NAME = "devicename"

    /**
     * Serves as both the preferences file name and the key inside it.
     */
    val UNIQUE_ID = "PREF_UNIQUE_ID"

    /**
     * Joins the values with a colon, then Base64-encodes the UTF-8 bytes with no line breaks. For
     * example, "user" and "pw" give "Basic dXNlcjpwdw==".
     */
    fun createBasicAuthCredentials(username: String, password: String): String {
        val concatenated = "$username:$password"
        val bytes = concatenated.toByteArray()
        val encoded = Base64.encodeToString(bytes, Base64.NO_WRAP)
        return "Basic $encoded"
    }

    fun getDeviceName(): String {
        return "${Build.MANUFACTURER} ${Build.MODEL}"
    }

    fun getOSVersion(): String {
        return Build.VERSION.RELEASE
    }

    /**
     * Reads versionName for this app's own package. defValue is returned only when context is
     * null.
     */
    fun getAppVersion(context: Context?, defValue: String): String {
        return context?.let {
            context.packageManager.getPackageInfo(context.packageName, 0).versionName!!
        } ?: run {
            defValue
        }
    }

    /**
     * Returns the stored ID, or creates a random UUID and saves it. Later calls then return that
     * same ID until the app's preferences are cleared. defValue is returned when context is null.
     */
    fun getDeviceId(context: Context?, defValue: String): String {
        return context?.let {
            val sharedPref = context.getSharedPreferences(
                UNIQUE_ID, Context.MODE_PRIVATE)
            var uniqueID = sharedPref.getString(UNIQUE_ID, null)
            if (uniqueID == null) {
                uniqueID = UUID.randomUUID().toString()
                // apply() writes in the background, and the new ID is returned without waiting for
                // the write.
                with (sharedPref.edit()) {
                    this?.putString(UNIQUE_ID, uniqueID)?.let { apply() }
                } ?: run {
                    return defValue
                }
            }
            uniqueID
        } ?: defValue
    }

}
