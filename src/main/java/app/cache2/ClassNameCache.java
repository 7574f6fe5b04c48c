/*
 * Caches a string derived from each class key in one shared static map: a hit returns the stored
 * string, and a miss computes it, stores it and returns it.
 */
package app.cache2;

import il.o_2;

import java.util.Map;

import pl.c_2;

import util.time.b_2;

public abstract class ClassNameCache {
    private static final Map cache = b_2.a.f();

    public static final String getCachedName(c_2 kClass) {
        o_2.f(kClass, "<this>");
        String cachedName = (String) cache.get(kClass);
        return cachedName == null ? computeName(kClass) : cachedName;
    }

    public static final String computeName(c_2 clazz) {
        o_2.f(clazz, "<this>");
        String name = b_2.a.d(clazz);
        cache.put(clazz, name);
        return name;
    }
}
