/*
 * Helpers for building a dynamic proxy of one interface, and a membership check that on eng or
 * userdebug device builds also accepts an entry with a ":dev" suffix.
 */
package app.util;

import android.os.Build;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.util.Collection;

public abstract class ProxyUtils {

    /**
     * Returns null when no handler is given; the proxy uses this class's loader and implements
     * only cls, so cls must be an interface.
     */
    public static Object createProxy(Class cls, InvocationHandler invocationHandler) {
        if (invocationHandler == null) {
            return null;
        }
        return cls.cast(Proxy.newProxyInstance(ProxyUtils.class.getClassLoader(), new Class[]{cls}, invocationHandler));
    }

    /**
     * For "feature", a collection holding only "feature:dev" gives true on a userdebug build and
     * false on a user build.
     */
    public static boolean containsOrDebugVariant(Collection collection, String str) {
        if (collection.contains(str)) {
            return true;
        }
        if(isDebugBuild()) {
            return collection.contains(str + ":dev");
        }
        return false;
    }


    private static boolean isDebugBuild() {
        return "eng".equals(Build.TYPE) || "userdebug".equals(Build.TYPE);
    }

}
