/*
 * Shares boxed Boolean constants; booleanTrueAlias points at the same object as booleanTrue, so
 * comparing them with == is true.
 */
package app.podcast.util2;

public abstract class BoolConstants {

  public static final Boolean booleanTrue = true;

  public static final Boolean booleanTrueAlias = booleanTrue;

  public static final Boolean booleanFalse = false;
}
