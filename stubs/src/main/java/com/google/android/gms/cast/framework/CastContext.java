/*
 * Stand-in for com.google.android.gms.cast.framework.CastContext (play-services-cast-framework),
 * which is not served. There is no Cast framework here: getSharedInstance throws
 * IllegalStateException, as the real one does when the Cast module cannot be loaded, and every
 * caller treats that as "no cast session".
 */
package com.google.android.gms.cast.framework;

import android.content.Context;

public final class CastContext {
    private CastContext() {
    }

    public static CastContext getSharedInstance(Context context) {
        throw new IllegalStateException("Cast framework is not available");
    }

    public static CastContext getSharedInstance() {
        throw new IllegalStateException("Cast framework is not available");
    }
}
