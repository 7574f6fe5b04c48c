/*
 * Keeps one context and a set of listeners: attach stores the context and notifies every
 * registered listener, and addListener notifies a new listener at once when a context is already
 * stored.
 */
package app.context;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public final class ContextListenerRegistry {
    /**
     * Copy-on-write set lets attach iterate safely while listeners are added from other threads.
     */
    private final Set listeners = new CopyOnWriteArraySet();
    private volatile Context appContext;

    public final void addListener(ContextListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        Context context = appContext;
        if (context != null) {
            listener.onContextAttached(context);
        }
        listeners.add(listener);
    }

    public final void clear() {
        // Only the context is dropped; listeners stay registered and are notified again on the
        // next attach.
        appContext = null;
    }

    public final void attach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        appContext = context;
        Iterator it = listeners.iterator();
        while (it.hasNext()) {
            ((ContextListener) it.next()).onContextAttached(context);
        }
    }
}
