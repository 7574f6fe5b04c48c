/*
 * Provides color identifiers as static int fields in two forms. The res_ fields hold literal
 * values whose names spell each value in hexadecimal. The readable names take their values from
 * app.R.color when the class is initialized. None of the fields is final, so an assignment
 * anywhere changes what every later reader sees.
 */
package app.podcast.util2;

public abstract class ColorIds {
  /**
   * Worked example of the naming: 0x7F060000 is 2131099648, and adding 0x22 (34) gives 2131099682;
   * each res_ field below follows the same rule.
   */
  public static int res_7f060022 = 2131099682;

  public static int res_7f060064 = 2131099748;

  public static int res_7f0600b4 = 2131099828;

  public static int res_7f0600ce = 2131099854;

  public static int res_7f0600da = 2131099866;

  public static int res_7f0600dc = 2131099868;

  public static int res_7f0600e0 = 2131099872;

  public static int res_7f060322 = 2131100450;

    // Readable names the callers use, read from R.
    public static int actionDisabled = app.R.color.actionDisabled;
    public static int actionEnabled = app.R.color.actionEnabled;
    public static int colorEarlier = app.R.color.colorEarlier;
    public static int colorLater = app.R.color.colorLater;
    public static int colorLive = app.R.color.colorLive;
    public static int disabledTint = app.R.color.disabledTint;
    public static int logoBackground = app.R.color.logoBackground;
    public static int titleLabel = app.R.color.titleLabel;
}
