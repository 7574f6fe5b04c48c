package app.util.url;

import bo.m_2;

import kotlin.jvm.internal.Intrinsics;

public abstract class UrlExtKt {
    /**
     * True exactly when m_2.j returns non-null for s; s must be non-null.
     */
    public static final boolean isUrl(String s) {
        Intrinsics.f(s, "<this>");
        return m_2.j(s) != null;
    }
}
