/*
 * Stand-in for the Triton Digital SDK's log helper (the SDK is not served): tag() makes a log tag,
 * e() logs an error through android.util.Log.
 */
package com.tritondigital.util;

public final class Log {
    private Log() {
    }

    public static String tag(String name) {
        return "Triton" + name;
    }

    public static void e(String tag, Throwable throwable, String message) {
        android.util.Log.e(tag, message, throwable);
    }
}
