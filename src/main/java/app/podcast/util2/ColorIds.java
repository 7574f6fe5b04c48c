package app.podcast.util2;

/**
 * Mutable static ints, so any code can reassign them and they are not compile-time constants.
 */
public abstract class ColorIds {
  /**
   * The name's hex matches the value: 0x7f060022 = 2131099682. Every field here shares the 0x7f06
   * prefix.
   */
  public static int res_7f060022 = 2131099682;

  public static int res_7f060064 = 2131099748;

  public static int res_7f0600b4 = 2131099828;

  public static int res_7f0600ce = 2131099854;

  public static int res_7f0600da = 2131099866;

  public static int res_7f0600dc = 2131099868;

  public static int res_7f0600e0 = 2131099872;

  public static int res_7f060322 = 2131100450;
}
