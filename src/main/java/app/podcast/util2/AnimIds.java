/*
 * Holds four integer constants whose names spell their values in hexadecimal, e.g. 0x7F01002C is
 * 2130772012.
 */
package app.podcast.util2;

public abstract class AnimIds {
  public static int res_7f01002c = 2130772012;

  public static int res_7f01002d = 2130772013;

  public static int res_7f01002e = 2130772014;

  public static int res_7f01002f = 2130772015;
}
