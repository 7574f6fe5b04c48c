/*
 * Retrofit request converter that writes a value as JSON with its Moshi adapter into an in-memory
 * buffer. It then sends those bytes as a UTF-8 application/json body.
 */
package app.serialization;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;

import retrofit2.Converter;

final class JsonRequestBodyConverter<T> implements Converter<T, RequestBody> {
  private static final MediaType MEDIA_TYPE = MediaType.get("application/json; charset=UTF-8");

  private final JsonAdapter<T> adapter;

  JsonRequestBodyConverter(JsonAdapter<T> adapter) {
    this.adapter = adapter;
  }

  @Override
  public RequestBody convert(T value) throws IOException {
    Buffer buffer = new Buffer();
    JsonWriter jsonWriter = JsonWriter.of(buffer);
    // The whole value is written into the buffer before the body exists. That makes the body
    // length known, and serialization errors are thrown from convert.
    adapter.toJson(jsonWriter, value);
    return RequestBody.create(MEDIA_TYPE, buffer.readByteString());
  }
}
