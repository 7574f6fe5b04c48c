/*
 * Builds a string key from a class, an optional qualifier and a required scope qualifier, joined
 * by colons.
 */
package app.di.key;

import app.cache2.ClassNameCache;
import app.podcast.util.KoinQualifier;

import il.Intrinsics;

import pl.KClass;

public abstract class KeyFactory {
    public static final String buildKey(KClass clazz, KoinQualifier koinQualifier, KoinQualifier scopeQualifier) {
        Intrinsics.f(clazz, "clazz");
        Intrinsics.f(scopeQualifier, "scopeQualifier");
        String value;
        // A null qualifier and a qualifier whose value is null both yield an empty middle part, so
        // the key becomes "<name>::<scope>".
        if (koinQualifier == null || (value = koinQualifier.getValue()) == null) {
            value = "";
        }
        // The scope qualifier is added through its string form, and the class part comes from the
        // cached class name.
        return ClassNameCache.getCachedName(clazz) + ":" + value + ":" + scopeQualifier;
    }
}
