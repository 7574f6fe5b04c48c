/*
 * Moshi adapter that turns CheckDeviceData into a JSON object and back. Reading matches keys by
 * their index in a fixed options list, stores each value and clears one mask bit per field seen. A
 * full set of fields calls the normal constructor. Otherwise a cached reflective constructor takes
 * the mask, so the class defaults fill the missing fields.
 */
package sg.com.selsadex.network.model.login

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CheckDeviceDataJsonAdapter(moshi: Moshi) : JsonAdapter<CheckDeviceData>() {
  /**
   * Index order here must match the when branches in fromJson: appName is 0 and osVersion is 6.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("appName", "appVersion",
      "deviceId", "deviceName", "mobilePackage", "osName", "osVersion")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "appName")

  /**
   * Holds the reflective defaults constructor once it has been looked up. Volatile makes a stored
   * reference visible across threads; concurrent first reads may each look it up.
   */
  @Volatile
  private var constructorRef: Constructor<CheckDeviceData>? = null

  /**
   * Writes all seven keys in a fixed order. A null value throws instead of writing JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: CheckDeviceData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("appName")
    stringAdapter.toJson(writer, value_.appName)
    writer.name("appVersion")
    stringAdapter.toJson(writer, value_.appVersion)
    writer.name("deviceId")
    stringAdapter.toJson(writer, value_.deviceId)
    writer.name("deviceName")
    stringAdapter.toJson(writer, value_.deviceName)
    writer.name("mobilePackage")
    stringAdapter.toJson(writer, value_.mobilePackage)
    writer.name("osName")
    stringAdapter.toJson(writer, value_.osName)
    writer.name("osVersion")
    stringAdapter.toJson(writer, value_.osVersion)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): CheckDeviceData {
    var appName: String? = null
    var appVersion: String? = null
    var deviceId: String? = null
    var deviceName: String? = null
    var mobilePackage: String? = null
    var osName: String? = null
    var osVersion: String? = null
    // Each bit still set marks a parameter that was absent and takes its default
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // A key that appears twice overwrites the earlier value. An explicit JSON null for a known
      // key throws instead of falling back to the default.
      when (reader.selectName(options)) {
      0 -> {
        appName = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("appName", "appName", reader)
        // Clears bit 0; the other branches clear bits 1 through 6 for their fields.
        mask0 = mask0 and 1.inv()
      }

      1 -> {
        appVersion = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("appVersion", "appVersion", reader)
        mask0 = mask0 and 2.inv()
      }

      2 -> {
        deviceId = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("deviceId", "deviceId", reader)
        mask0 = mask0 and 4.inv()
      }

      3 -> {
        deviceName = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("deviceName", "deviceName", reader)
        mask0 = mask0 and 8.inv()
      }

      4 -> {
        mobilePackage = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("mobilePackage", "mobilePackage", reader)
        mask0 = mask0 and 0x10.inv()
      }

      5 -> {
        osName = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("osName", "osName", reader)
        mask0 = mask0 and 0x20.inv()
      }

      6 -> {
        osVersion = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("osVersion", "osVersion", reader)
        mask0 = mask0 and 0x40.inv()
      }

      -1 -> {
        // Unknown name, skip it.
        reader.skipName()
        reader.skipValue()
      }
    }
    }
    reader.endObject()
    // Seven cleared low bits leave -1 and not 0x7F, which is -128. If only appName and deviceId
    // arrive, bits 0 and 2 are cleared, giving -6, so the else path runs.
    if (mask0 == -128) {
      // All parameters were present, call the constructor directly
      return CheckDeviceData(
          appName = appName as String,
          appVersion = appVersion as String,
          deviceId = deviceId as String,
          deviceName = deviceName as String,
          mobilePackage = mobilePackage as String,
          osName = osName as String,
          osVersion = osVersion as String
      )
    } else {
      // Some parameters were absent, use the synthetic defaults constructor
      val localConstructor: Constructor<CheckDeviceData> = this.constructorRef ?:
          CheckDeviceData::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // Passes the unset fields as null together with the mask. The trailing null fills the marker
      // parameter.
      return localConstructor.newInstance(
          appName,
          appVersion,
          deviceId,
          deviceName,
          mobilePackage,
          osName,
          osVersion,
          mask0,
          null
      )
    }
  }

  /**
   * Sets 37 as the starting capacity for the label text.
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("CheckDeviceData").append(')') }
}
