/*
 * Three fixed resource id literals, ascending, in static non-final fields.
 */
package app.podcast.util2;

public abstract class SetNResourceIds {

    public static int resIdSetNA    = 2132017160;

    public static int resIdSetNB    = 2132017187;

    public static int resIdSetNC    = 2132018006;
}
