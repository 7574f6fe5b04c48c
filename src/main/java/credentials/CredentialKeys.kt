package credentials

/**
 * The loginCredentials keys ApiRequestData checks. Each call returns a new list (callers may
 * remove from it). Device keys describe the app and device; basic keys add the user's
 * credentials; all keys add the optional token.
 */
fun getDeviceKeys(): ArrayList<String> = arrayListOf(
    "appname", "appversion", "devicecode", "deviceid", "devicename", "osname", "osversion", "servicecode"
)

fun getBasicKeys(): ArrayList<String> = getDeviceKeys().apply { addAll(listOf("username", "password")) }

fun getAllKeys(): ArrayList<String> = getBasicKeys().apply { add("token") }
