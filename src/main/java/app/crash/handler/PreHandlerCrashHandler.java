/*
 * Coroutine exception handler that, on API levels 26 and 27, forwards an exception to the thread's
 * uncaught-exception pre-handler, found through reflection on Thread and cached. On other levels,
 * or when the lookup or call fails, it does nothing.
 */
package app.crash.handler;

import android.os.Build;

import kotlinx.coroutines.CoroutineExceptionHandler;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

public final class PreHandlerCrashHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    // Holds this until the reflective lookup has run, then the found method or null
    private volatile Object _preHandler = this;

    public PreHandlerCrashHandler() {
        super(CoroutineExceptionHandler.Key);
    }

    // On API 26 and 27, passes the exception to the thread's uncaught-exception pre-handler
    @Override
    public void W(CoroutineContext context, Throwable exception) {
        Method method = null;
        if (Build.VERSION.SDK_INT >= 26 && Build.VERSION.SDK_INT < 28 && (method = findPreHandler()) != null) {
            Object result;
            try {
                // The receiver is null because findPreHandler only keeps a static method.
                // Reflective failures end the call without forwarding.
                result = method.invoke(null, new Object[0]);
            } catch (InvocationTargetException | IllegalAccessException e) {
                return;
            }
            // A null or non-handler result is ignored.
            Thread.UncaughtExceptionHandler uncaughtExceptionHandler = result instanceof Thread.UncaughtExceptionHandler ? (Thread.UncaughtExceptionHandler) result : null;
            if (uncaughtExceptionHandler != null) {
                uncaughtExceptionHandler.uncaughtException(Thread.currentThread(), exception);
            }
        }
    }


    private final Method findPreHandler() {
        Object obj = this._preHandler;
        // Any value but the sentinel is a finished lookup, including a cached null, so a failed
        // lookup is not retried.
        if (obj != this) {
            return (Method) obj;
        }
        obj = null;
        try {
            Method method = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler", new Class[0]);
            // Only a public static method qualifies, which the null-receiver call in W relies on.
            if (Modifier.isPublic(method.getModifiers()) && Modifier.isStatic(method.getModifiers())) {
                obj = method;
            }
        } catch (Throwable unused) {
            obj = null;
        }
        this._preHandler = obj;
        return (Method) obj;
    }
}
