package app.media.remote;

import hl.Function1;

import il.Intrinsics;
import il.Lambda;

import uj.Single;
import uj.SingleSource;

import vk.CollectionsKt;

/**
 * Replaces any error with an empty list. The Throwable's type and message are ignored.
 */
final class ErrorFallbackMapper extends Lambda implements Function1 {
    public static final ErrorFallbackMapper INSTANCE = new ErrorFallbackMapper();

    ErrorFallbackMapper() {
        super(1);
    }

    public final SingleSource fallbackEmptyList(Throwable it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return Single.just(CollectionsKt.emptyList());
    }

    @Override
    public Object invoke(Object obj) {
        return fallbackEmptyList((Throwable) obj);
    }
}
