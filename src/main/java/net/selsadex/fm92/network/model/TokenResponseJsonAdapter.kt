/*
 * Converts TokenResponse to and from a JSON object with eight snake_case keys that cover both the
 * success and the error shape. fromJson reads keys in any order and skips unknown ones. It records
 * each known key by clearing one bit in mask0. If all eight bits are cleared it calls the primary
 * constructor; otherwise a cached constructor that applies defaults fills each absent field.
 * toJson always writes all eight keys, in the order of options.
 */
package net.selsadex.fm92.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * [JsonAdapter] for [TokenResponse].
 */
public class TokenResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TokenResponse>() {
  /**
   * The position of each name is the index selectName returns, and it matches the when branches 0
   * to 7 in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("token_type", "access_token",
      "refresh_token", "expires_in", "error", "error_description", "hint", "message")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "type")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "expiryTimeInEpoch")

  /**
   * Looked up by reflection only when some key is missing, then reused. If two threads race, both
   * may look it up, and the last write is kept.
   */
  @Volatile
  private var constructorRef: Constructor<TokenResponse>? = null

  public override fun fromJson(reader: JsonReader): TokenResponse {
    // Starts at 0L rather than null, so the primitive long parameter passed by reflection gets a
    // value even when expires_in is absent. In that case the bit stays set and the constructor
    // uses the default.
    var expiryTimeInEpoch: Long? = 0L
    var type: String? = null
    var accessToken1: String? = null
    var refreshToken2: String? = null
    var error3: String? = null
    var errorMsg4: String? = null
    var hint5: String? = null
    var message6: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          type = stringAdapter.fromJson(reader)
          mask0 = mask0 and (0x1).inv()
        }
        1 -> {
          accessToken1 = stringAdapter.fromJson(reader)
          mask0 = mask0 and (0x2).inv()
        }
        2 -> {
          refreshToken2 = stringAdapter.fromJson(reader)
          mask0 = mask0 and (0x4).inv()
        }
        3 -> {
          // expiryTimeInEpoch is a non-null Long, so an explicit JSON null for expires_in throws a
          // JsonDataException that names both the property and the key.
          expiryTimeInEpoch = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("expiryTimeInEpoch",
              "expires_in", reader)
          mask0 = mask0 and (0x8).inv()
        }
        4 -> {
          error3 = stringAdapter.fromJson(reader)
          mask0 = mask0 and (0x10).inv()
        }
        5 -> {
          errorMsg4 = stringAdapter.fromJson(reader)
          mask0 = mask0 and (0x20).inv()
        }
        6 -> {
          hint5 = stringAdapter.fromJson(reader)
          mask0 = mask0 and (0x40).inv()
        }
        7 -> {
          message6 = stringAdapter.fromJson(reader)
          mask0 = mask0 and (0x80).inv()
        }
        else -> {
        }
      }
    }
    reader.endObject()
    // 0xffffff00 is -1 with the low eight bits cleared, which means every key was seen.
    if (mask0 == 0xffffff00.toInt()) {
      return TokenResponse(
        type = type,
        accessToken = accessToken1,
        refreshToken = refreshToken2,
        expiryTimeInEpoch = expiryTimeInEpoch!!,
        error = error3,
        errorMsg = errorMsg4,
        hint = hint5,
        message = message6,
      )
    }
    val localConstructor: Constructor<TokenResponse> =
        this.constructorRef ?: TokenResponse::class.java.getDeclaredConstructor(String::class.java,
        String::class.java, String::class.java, Long::class.javaPrimitiveType, String::class.java,
        String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // Example: an error body with only error and error_description clears 0x10 and 0x20, giving a
    // mask of 0xffffffcf. The other six fields take their defaults, so expiryTimeInEpoch is 0 and
    // the other strings are empty.
    return localConstructor.newInstance(type, accessToken1, refreshToken2, expiryTimeInEpoch, error3,
        errorMsg4, hint5, message6, mask0, null)
  }

  public override fun toJson(writer: JsonWriter, value_: TokenResponse?): Unit {
    // A null top-level value is rejected here; callers who need to write null must wrap this
    // adapter with nullSafe.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("token_type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("access_token")
    stringAdapter.toJson(writer, value_.accessToken)
    writer.name("refresh_token")
    stringAdapter.toJson(writer, value_.refreshToken)
    writer.name("expires_in")
    longAdapter.toJson(writer, value_.expiryTimeInEpoch)
    writer.name("error")
    stringAdapter.toJson(writer, value_.error)
    writer.name("error_description")
    stringAdapter.toJson(writer, value_.errorMsg)
    writer.name("hint")
    stringAdapter.toJson(writer, value_.hint)
    writer.name("message")
    stringAdapter.toJson(writer, value_.message)
    writer.endObject()
  }

  public override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("TokenResponse").append(')') }
}
