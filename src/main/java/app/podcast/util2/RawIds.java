/*
 * Holds one integer whose name spells its value in hex: 0x7F0F0000 is 2131689472.
 */
package app.podcast.util2;

public abstract class RawIds {
  public static int res_7f0f0000 = 2131689472;
}
