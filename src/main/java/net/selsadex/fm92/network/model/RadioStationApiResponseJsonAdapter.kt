/*
 * Converts RadioStationApiResponse to and from JSON, handing each field to an adapter for its type
 * that is taken from the Moshi instance at construction. Writing emits all fourteen keys in one
 * fixed order. Reading fills local variables key by key and clears one bit of a mask for each key
 * it sees. If every key appeared, it calls the primary constructor; otherwise it passes the mask
 * to a cached reflective constructor so that Kotlin fills the declared defaults for the missing
 * fields.
 */
package net.selsadex.fm92.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RadioStationApiResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RadioStationApiResponse>() {
  /**
   * selectName returns a position in this list, and fromJson's branches and mask bits depend on
   * it, so "id" must stay at index 0 and "streams" at index 13; reordering or inserting keys means
   * renumbering both.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "code", "name", "slug",
      "description", "frequency", "color", "logo", "icon", "contacts", "social_media",
      "stream_provider", "triton", "streams")

  /**
   * One nullable String adapter serves all eight string fields, stream_provider included.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val logoApiResponseAdapter: JsonAdapter<LogoApiResponse?> =
      moshi.adapter(LogoApiResponse::class.java, emptySet(), "logo")

  private val iconApiResponseAdapter: JsonAdapter<IconApiResponse?> =
      moshi.adapter(IconApiResponse::class.java, emptySet(), "icon")

  private val contactsApiResponseAdapter: JsonAdapter<ContactsApiResponse?> =
      moshi.adapter(ContactsApiResponse::class.java, emptySet(), "contacts")

  /**
   * Built from a parameterized List type so that each element is read and written as
   * SocialMediaApiResponse rather than as an untyped object.
   */
  private val listOfSocialMediaApiResponseAdapter:
      JsonAdapter<List<SocialMediaApiResponse>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      SocialMediaApiResponse::class.java), emptySet(), "socialMedia")

  private val tritonApiResponseAdapter: JsonAdapter<TritonApiResponse?> =
      moshi.adapter(TritonApiResponse::class.java, emptySet(), "triton")

  private val listOfStreamApiResponseAdapter:
      JsonAdapter<List<StreamApiResponse>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      StreamApiResponse::class.java), emptySet(), "streams")

  @Volatile
  private var constructorRef: Constructor<RadioStationApiResponse>? = null

  override fun toJson(writer: JsonWriter, value_: RadioStationApiResponse?): Unit {
    // A null value is rejected here rather than written as JSON null; callers that need nulls must
    // wrap the adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in the same order as the options list, and null fields are handed to their
    // adapters like any other value.
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("code")
    stringAdapter.toJson(writer, value_.code)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("slug")
    stringAdapter.toJson(writer, value_.slug)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.name("frequency")
    stringAdapter.toJson(writer, value_.frequency)
    writer.name("color")
    stringAdapter.toJson(writer, value_.color)
    writer.name("logo")
    logoApiResponseAdapter.toJson(writer, value_.logo)
    writer.name("icon")
    iconApiResponseAdapter.toJson(writer, value_.icon)
    writer.name("contacts")
    contactsApiResponseAdapter.toJson(writer, value_.contacts)
    writer.name("social_media")
    listOfSocialMediaApiResponseAdapter.toJson(writer, value_.socialMedia)
    writer.name("stream_provider")
    stringAdapter.toJson(writer, value_.streamProvider)
    writer.name("triton")
    tritonApiResponseAdapter.toJson(writer, value_.triton)
    writer.name("streams")
    listOfStreamApiResponseAdapter.toJson(writer, value_.streams)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): RadioStationApiResponse {
    // The locals start as null whatever the class's defaults are; those defaults are applied only
    // later, through the mask.
    var id: String? = null
    var code: String? = null
    var name: String? = null
    var slug: String? = null
    var description: String? = null
    var frequency: String? = null
    var color: String? = null
    var logo: LogoApiResponse? = null
    var icon: IconApiResponse? = null
    var contacts: ContactsApiResponse? = null
    var socialMedia: List<SocialMediaApiResponse>? = null
    var streamProvider: String? = null
    var triton: TritonApiResponse? = null
    var streams: List<StreamApiResponse>? = null
    // Starts with all 32 bits set; bit i stays set while the key at options index i has not been
    // seen.
    var mask0 = 0xffffffff.toInt()
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A key present with a JSON null still clears its bit, so id ends up null rather than
          // "1"; a repeated key overwrites the earlier value.
          id = stringAdapter.fromJson(reader)
          // Clearing bit 0 marks "id" as seen: 0xffffffff and 0xfffffffe gives 0xfffffffe.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          code = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          name = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          slug = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          description = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          frequency = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          color = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          logo = logoApiResponseAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          icon = iconApiResponseAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          contacts = contactsApiResponseAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          socialMedia = listOfSocialMediaApiResponseAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          streamProvider = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          triton = tritonApiResponseAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
          streams = listOfStreamApiResponseAdapter.fromJson(reader)
          // Bit 13 is the last field bit, so after all fourteen keys the low fourteen bits are
          // clear.
          mask0 = mask0 and 0xffffdfff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Keys outside the options list are skipped together with their whole value, nested
          // objects included.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffc000 has exactly bits 0 to 13 clear, so it matches only when all fourteen keys were
    // read and no default is needed.
    return if (mask0 == 0xffffc000.toInt()) {
      RadioStationApiResponse(
        id = id,
        code = code,
        name = name,
        slug = slug,
        description = description,
        frequency = frequency,
        color = color,
        logo = logo,
        icon = icon,
        contacts = contacts,
        socialMedia = socialMedia,
        streamProvider = streamProvider,
        triton = triton,
        streams = streams
      )
    } else {
      // Looks up the constructor Kotlin provides for default parameter values: the fourteen
      // fields, then an Int mask, then a marker parameter.
      val localConstructor = constructorRef ?: RadioStationApiResponse::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, LogoApiResponse::class.java, IconApiResponse::class.java,
          ContactsApiResponse::class.java, List::class.java, String::class.java,
          TritonApiResponse::class.java,
          List::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
      // In the mask, a set bit tells Kotlin to use that parameter's default. For example, JSON
      // lacking only "streams" leaves mask0 at 0xffffe000, so streams becomes emptyList() while
      // the other fields keep what was read.
      localConstructor.newInstance(
          id,
          code,
          name,
          slug,
          description,
          frequency,
          color,
          logo,
          icon,
          contacts,
          socialMedia,
          streamProvider,
          triton,
          streams,
          mask0,
          null
      )
    }
  }

  /**
   * Capacity 45 is only a buffer size hint; the result is
   * "GeneratedJsonAdapter(RadioStationApiResponse)".
   */
  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("RadioStationApiResponse").append(')')
  }
}
