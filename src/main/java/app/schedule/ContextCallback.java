/*
 * A one-argument Kotlin function object that only checks its Context is non-null and returns Unit,
 * shared as a do-nothing callback through INSTANCE.
 */
package app.schedule;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ContextCallback extends Lambda implements Function1 {
    ContextCallback() {
        // 1 is the arity passed to Kotlin's Lambda base.
        super(1);
    }

    public final void handleContext(Context context) {
        Intrinsics.checkNotNullParameter(context, "it");
    }

    @Override
    public Object invoke(Object o) {
        handleContext((Context) o);
        return Unit.INSTANCE;
    }

    public static final ContextCallback INSTANCE = new ContextCallback();
}
