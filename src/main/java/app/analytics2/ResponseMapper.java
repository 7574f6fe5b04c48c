/*
 * Turns a PostResponse into a SingleSource by comparing its numeric code with the OK code. A match
 * succeeds with the same response, and anything else fails with a ValidationException that carries
 * the response's message. One shared instance serves as the flatMap function in
 * RadioFallbackRepository.
 */
package app.analytics2;

import app.content.PostResponse;
import app.content.ResponseCode;
import app.scroll.ValidationException;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;

        final class ResponseMapper extends Lambda implements Function1 {
                public static final ResponseMapper INSTANCE = new ResponseMapper();

                ResponseMapper() {
                        super(1);
                }

                public final SingleSource mapResponse(PostResponse response) {
                                // Integer comparison with ==, so only an exact match with the OK
                                // code counts as success, and every other code is treated as a
                                // failure.
                                return response.getCode() == ResponseCode.OK.getCode()
                                                ? Single.just(response)
                                                : Single.error(new ValidationException(response.getMessage()));

                }

        @Override
        public Object invoke(Object value) {
            return mapResponse((PostResponse) value);
        }
        }
