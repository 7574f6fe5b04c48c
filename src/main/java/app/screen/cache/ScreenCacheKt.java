/*
 * Turns a Single carrying a raw screen body into an Observable of the parsed value, caching the
 * raw body on the way. For each body the deserializer runs first. Only when it succeeds is the
 * body saved to the screen cache under the screen's name, and the parsed value is emitted after
 * that save completes. A deserializer exception becomes an error signal instead of being thrown
 * out of flatMap.
 */
package app.screen.cache;

import app.cache.ScreenCacheRepository;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import net.selsadex.fm92.db.entity.cache.Screens;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;

public abstract class ScreenCacheKt {
    public static Observable observeCachedScreen$default(Single sessionExtendResult, Function1 deserializerProvider, Screens screens, ScreenCacheRepository screenCacheRepository, String str, int i2, Object obj) {
        // Bit 8 of the mask replaces screenTypeName with null: a mask of 8 calls with null, while
        // a mask of 0 passes str through.
        return observeCachedScreen(sessionExtendResult, deserializerProvider, screens, screenCacheRepository, (i2 & 8) != 0 ? null : str);
    }

    public static final Observable observeCachedScreen(Single sessionExtendResult, Function1 deserializerProvider, Screens screen, ScreenCacheRepository screensCacheRepo, String screenTypeName) {
        Intrinsics.checkNotNullParameter(sessionExtendResult, "<this>");
        Intrinsics.checkNotNullParameter(deserializerProvider, "deserializerProvider");
        Intrinsics.checkNotNullParameter(screen, "screen");
        Intrinsics.checkNotNullParameter(screensCacheRepo, "screensCacheRepo");
        // Deserializes the body, stores it in the screen cache and then emits the deserialized value.
        final class ScreenDeserializer extends Lambda implements Function1 {
            ScreenDeserializer() {
                super(1);
            }

            public final SingleSource deserialize(String body) {
                Intrinsics.checkNotNullParameter(body, "body");
                try {
                    Object deserialized = deserializerProvider.invoke(body);
                    // andThen subscribes to Single.just only after save completes. A failed save
                    // therefore ends the stream with that error, and the deserialized value is
                    // never emitted.
                    return screensCacheRepo.save(screen.getScreenName(screenTypeName), body).andThen(Single.just(deserialized));
                } catch (Exception e) {
                    return Single.error(e);
                }
            }

            @Override
            public Object invoke(Object o) {
                return deserialize((String) o);
            }
        }
        Function1 screenDeserializer = new ScreenDeserializer();
        Observable observable = sessionExtendResult.flatMap(o -> observeCachedScreen$lambda$0(screenDeserializer, o)).toObservable();
        Intrinsics.checkNotNullExpressionValue(observable, "toObservable(...)");
        return observable;
    }

    /**
     * Adapts the Function1 to the flatMap mapper and casts its result to the SingleSource that
     * flatMap expects.
     */
    private static final SingleSource observeCachedScreen$lambda$0(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (SingleSource) tmp0.invoke(p0);
    }

}
