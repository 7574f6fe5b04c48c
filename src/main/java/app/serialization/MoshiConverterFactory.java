/*
 * Supplies Retrofit with Moshi-backed converters for request and response bodies. Each converter
 * gets an adapter built from the target type plus any JSON qualifier annotations found on the
 * parameter or method. That adapter can be wrapped for leniency, failure on unknown fields or null
 * serialization. create sets all three options to false, so through it the adapters are used
 * exactly as Moshi returns them.
 */
package app.serialization;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonQualifier;
import com.squareup.moshi.Moshi;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

/** A {@linkplain Converter.Factory converter} which uses Moshi to only read and write JSON. */
public final class MoshiConverterFactory extends Converter.Factory {
  private final Moshi moshi;
  private final boolean lenient;
  private final boolean failOnUnknown;
  private final boolean serializeNulls;

  /**
   * Create an instance using {@code moshi} for conversion. Request bodies are written as UTF-8 JSON.
   */
  public static MoshiConverterFactory create(Moshi moshi) {
    if (moshi == null) throw new NullPointerException("moshi == null");
    return new MoshiConverterFactory(moshi, false, false, false);
  }

  private MoshiConverterFactory(
      Moshi moshi, boolean lenient, boolean failOnUnknown, boolean serializeNulls) {
    this.moshi = moshi;
    this.lenient = lenient;
    this.failOnUnknown = failOnUnknown;
    this.serializeNulls = serializeNulls;
  }

  private static Set<? extends Annotation> jsonAnnotations(Annotation[] annotations) {
    Set<Annotation> result = null;
    for (Annotation annotation : annotations) {
      if (annotation.annotationType().isAnnotationPresent(JsonQualifier.class)) {
        if (result == null) result = new LinkedHashSet<>();
        result.add(annotation);
      }
    }
    return result != null ? Collections.unmodifiableSet(result) : Collections.emptySet();
  }

  @Override
  public Converter<?, RequestBody> requestBodyConverter(Type type,
                                                        Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
    // Request converters read the parameter annotations, so qualifiers on a body parameter choose
    // the writer. Response converters below use the method annotations instead.
    JsonAdapter<?> adapter = moshi.adapter(type, jsonAnnotations(parameterAnnotations));
    // Each option wraps the adapter from the step before, so several options can apply together.
    if (lenient) adapter = adapter.lenient();
    if (failOnUnknown) adapter = adapter.failOnUnknown();
    if (serializeNulls) adapter = adapter.serializeNulls();
    return new JsonRequestBodyConverter<>(adapter);
  }

  @Override
  public Converter<ResponseBody, ?> responseBodyConverter(Type type,
                                                          Annotation[] annotations, Retrofit retrofit) {
    JsonAdapter<?> adapter = moshi.adapter(type, jsonAnnotations(annotations));
    if (lenient) adapter = adapter.lenient();
    if (failOnUnknown) adapter = adapter.failOnUnknown();
    if (serializeNulls) adapter = adapter.serializeNulls();
    return new JsonResponseBodyConverter<>(adapter);
  }
}
