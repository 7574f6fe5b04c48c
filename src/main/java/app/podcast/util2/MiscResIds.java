/*
 * Holds one integer whose name spells its value in hex: 0x7F050006 is 2131034118.
 */
package app.podcast.util2;

public abstract class MiscResIds {
  public static int res_7f050006 = 2131034118;
}
