/*
 * Converts VerifyPurchaseRequest to and from JSON. fromJson reads keys in any order and matches
 * each against a fixed name table, whose index is both the branch taken and the bit cleared in a
 * presence mask. The mask then chooses between the primary constructor and Kotlin's
 * default-argument constructor, which is looked up once and cached. toJson writes all thirteen
 * fields in the same table order, and one string adapter from the supplied Moshi handles every
 * field both ways.
 */
package sg.com.selsadex.network.model.login

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class VerifyPurchaseRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<VerifyPurchaseRequest>() {
  /**
   * The index order here must match the constructor's parameter order and the bit numbers in
   * fromJson: selectName returns 0 for deviceId through 12 for token.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("deviceId", "packageName",
      "purchaseToken", "serviceCode", "subscriptionId", "appName", "appVersion", "deviceCode",
      "deviceName", "osName", "osVersion", "username", "token")

  /**
   * All thirteen properties are plain non-null strings with no qualifier annotations, so this
   * single adapter serves every one of them.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "deviceId")

  /**
   * The default-argument constructor is resolved on the first decode that lacks a key and reused
   * after that. It is volatile so a value stored by one thread is seen by others, and a race only
   * repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<VerifyPurchaseRequest>? = null

  /**
   * Capacity 43 is the exact result length: 21 characters for "GeneratedJsonAdapter(", 21 for the
   * class name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("VerifyPurchaseRequest").append(')') }

  override fun fromJson(reader: JsonReader): VerifyPurchaseRequest {
    var deviceId: String? = null
    var packageName: String? = null
    var purchaseToken: String? = null
    var serviceCode: String? = null
    var subscriptionId: String? = null
    var appName: String? = null
    var appVersion: String? = null
    var deviceCode: String? = null
    var deviceName: String? = null
    var osName: String? = null
    var osVersion: String? = null
    var username: String? = null
    var token: String? = null
    // Starts with every bit set, and reading option n clears bit n, so set bits among the low
    // thirteen mark properties still missing. For example, reading only deviceId and token leaves
    // 0xffffeffe, with bits 1 to 11 still set.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Keys outside the table are discarded together with their values, so unrecognized
          // fields do not fail decoding.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null is rejected with an exception naming the field rather than
          // replaced by the default. A repeated key just overwrites the earlier value.
          deviceId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deviceId",
              "deviceId", reader)
          mask = mask and (1).inv()
        }
        1 -> {
          packageName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("packageName",
              "packageName", reader)
          mask = mask and (1 shl 1).inv()
        }
        2 -> {
          purchaseToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("purchaseToken",
              "purchaseToken", reader)
          mask = mask and (1 shl 2).inv()
        }
        3 -> {
          serviceCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("serviceCode",
              "serviceCode", reader)
          mask = mask and (1 shl 3).inv()
        }
        4 -> {
          subscriptionId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subscriptionId",
              "subscriptionId", reader)
          mask = mask and (1 shl 4).inv()
        }
        5 -> {
          appName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("appName",
              "appName", reader)
          mask = mask and (1 shl 5).inv()
        }
        6 -> {
          appVersion = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("appVersion",
              "appVersion", reader)
          mask = mask and (1 shl 6).inv()
        }
        7 -> {
          deviceCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deviceCode",
              "deviceCode", reader)
          mask = mask and (1 shl 7).inv()
        }
        8 -> {
          deviceName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deviceName",
              "deviceName", reader)
          mask = mask and (1 shl 8).inv()
        }
        9 -> {
          osName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("osName", "osName",
              reader)
          mask = mask and (1 shl 9).inv()
        }
        10 -> {
          osVersion = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("osVersion",
              "osVersion", reader)
          mask = mask and (1 shl 10).inv()
        }
        11 -> {
          username = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("username",
              "username", reader)
          mask = mask and (1 shl 11).inv()
        }
        12 -> {
          token = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token", "token",
              reader)
          mask = mask and (1 shl 12).inv()
        }
        else -> Unit
      }
    }
    reader.endObject()
    // All thirteen properties were present, so the primary constructor can be used directly.
    return if (mask == 0xffffe000.toInt()) {
        // Each cast holds because a cleared bit means its variable was assigned a non-null string
        // above.
        VerifyPurchaseRequest(
            deviceId = deviceId as String, packageName = packageName as String, purchaseToken =
            purchaseToken as String, serviceCode = serviceCode as String, subscriptionId =
            subscriptionId as String, appName = appName as String, appVersion = appVersion as String,
            deviceCode = deviceCode as String, deviceName = deviceName as String, osName =
            osName as String, osVersion = osVersion as String, username = username as String,
            token = token as String,
        )
    } else {
      // Any missing key lands here. The synthetic constructor takes the thirteen values, the mask
      // and a marker argument, and Kotlin uses the default for each parameter whose bit is set.
      val localConstructorRef = constructorRef ?: VerifyPurchaseRequest::class.java.getDeclaredConstructor(
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              constructorRef = it }
      // Absent properties are passed as null, and their set bits make the constructor substitute
      // "". The example mask 0xffffeffe yields a request holding only deviceId and token.
      localConstructorRef.newInstance(deviceId, packageName, purchaseToken, serviceCode,
          subscriptionId, appName, appVersion, deviceCode, deviceName, osName, osVersion, username,
          token, mask, null)
    }
  }

  /**
   * Always emits all thirteen keys, empty strings included, so decoding this output takes the
   * primary-constructor branch.
   */
  override fun toJson(writer: JsonWriter, `value`: VerifyPurchaseRequest?) {
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("deviceId")
    stringAdapter.toJson(writer, `value`.deviceId)
    writer.name("packageName")
    stringAdapter.toJson(writer, `value`.packageName)
    writer.name("purchaseToken")
    stringAdapter.toJson(writer, `value`.purchaseToken)
    writer.name("serviceCode")
    stringAdapter.toJson(writer, `value`.serviceCode)
    writer.name("subscriptionId")
    stringAdapter.toJson(writer, `value`.subscriptionId)
    writer.name("appName")
    stringAdapter.toJson(writer, `value`.appName)
    writer.name("appVersion")
    stringAdapter.toJson(writer, `value`.appVersion)
    writer.name("deviceCode")
    stringAdapter.toJson(writer, `value`.deviceCode)
    writer.name("deviceName")
    stringAdapter.toJson(writer, `value`.deviceName)
    writer.name("osName")
    stringAdapter.toJson(writer, `value`.osName)
    writer.name("osVersion")
    stringAdapter.toJson(writer, `value`.osVersion)
    writer.name("username")
    stringAdapter.toJson(writer, `value`.username)
    writer.name("token")
    stringAdapter.toJson(writer, `value`.token)
    writer.endObject()
  }
}
