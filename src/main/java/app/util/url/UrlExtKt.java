package app.util.url;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

public abstract class UrlExtKt {
    /**
     * True exactly when toIntOrNull returns non-null for s; s must be non-null.
     */
    public static final boolean isUrl(String s) {
        Intrinsics.checkNotNullParameter(s, "<this>");
        return StringsKt.toIntOrNull(s) != null;
    }
}
