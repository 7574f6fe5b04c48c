/*
 * Holds no state: the constructor only rejects a null context and stores nothing.
 */
package app.util.context;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

public final class ContextHolder {

    public ContextHolder(Context appContext) {
        Intrinsics.checkNotNullParameter(appContext, "context");
    }

}
