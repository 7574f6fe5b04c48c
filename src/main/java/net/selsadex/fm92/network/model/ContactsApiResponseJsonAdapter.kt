/*
 * Converts ContactsApiResponse to and from JSON with the keys email, website, sms and whatsapp.
 * fromJson reads each known key through one String adapter and notes in mask0 which keys appeared.
 * Unknown keys are discarded. It then builds the object directly when all four were seen, or else
 * through a cached defaults constructor that puts "" in the missing fields. toJson writes the four
 * keys in a fixed order, using the names options recognises.
 */
package net.selsadex.fm92.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ContactsApiResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<ContactsApiResponse>() {
  /**
   * The index of each name here is what selectName returns, and it must match the when branches
   * below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("email", "website", "sms",
      "whatsapp")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "email")

  @Volatile
  private var constructorRef: Constructor<ContactsApiResponse>? = null

  override fun toString(): String = "GeneratedJsonAdapter(ContactsApiResponse)"

  override fun fromJson(reader: JsonReader): ContactsApiResponse {
    var email: String? = null
    var website: String? = null
    var sms: String? = null
    var whatsapp: String? = null
    // Each key read clears its own bit, so set bits mark absent keys. For example, only email and
    // sms give -1 and 0xfffffffe and 0xfffffffb = 0xfffffffa, leaving website and whatsapp to
    // default to "".
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // A key repeated in the input is read again; the last value wins and its bit stays cleared.
      when (reader.selectName(options)) {
        0 -> {
          // email
          email = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // website
          website = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          // sms
          sms = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          // whatsapp
          whatsapp = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only an object containing all four keys gives 0xfffffff0; anything else, including {}, goes
    // through reflection.
    return if (mask0 == 0xfffffff0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      ContactsApiResponse(
          email = email,
          website = website,
          sms = sms,
          whatsapp = whatsapp
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<ContactsApiResponse> =
          this.constructorRef ?:
              ContactsApiResponse::class.java.getDeclaredConstructor(String::class.java,
              String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The argument order must match the constructor fetched above: four strings, the int mask,
      // then the marker slot passed as null.
      localConstructor.newInstance(
          email,
          website,
          sms,
          whatsapp,
          mask0,
          null
      )
    }
  }

  /**
   * A null top-level value is rejected here instead of written as JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: ContactsApiResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All four keys are written even when their values are null or "", so a round trip never falls
    // back to defaults.
    writer.beginObject()
    writer.name("email")
    stringAdapter.toJson(writer, value_.email)
    writer.name("website")
    stringAdapter.toJson(writer, value_.website)
    writer.name("sms")
    stringAdapter.toJson(writer, value_.sms)
    writer.name("whatsapp")
    stringAdapter.toJson(writer, value_.whatsapp)
    writer.endObject()
  }
}
