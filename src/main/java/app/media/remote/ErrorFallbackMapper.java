/*
 * Error handler for MediaApiService.getFollowList's onErrorResumeNext: whatever the failure, it
 * resumes with a Single of an empty list.
 */
package app.media.remote;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;

import kotlin.collections.CollectionsKt;

final class ErrorFallbackMapper extends Lambda implements Function1 {
    public static final ErrorFallbackMapper INSTANCE = new ErrorFallbackMapper();

    ErrorFallbackMapper() {
        super(1);
    }

    public final SingleSource fallbackEmptyList(Throwable it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // The throwable is checked for null but otherwise unused, so no failure detail reaches the
        // subscriber.
        return Single.just(CollectionsKt.emptyList());
    }

    @Override
    public Object invoke(Object obj) {
        return fallbackEmptyList((Throwable) obj);
    }
}
