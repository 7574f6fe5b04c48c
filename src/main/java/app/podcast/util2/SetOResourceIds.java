/*
 * Two fixed resource id literals, 8 apart, in static non-final fields.
 */
package app.podcast.util2;

public abstract class SetOResourceIds {

    public static int resIdSetOA   = 2132148224;

    public static int resIdSetOB   = 2132148232;
}
