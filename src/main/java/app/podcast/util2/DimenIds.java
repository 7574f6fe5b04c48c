/*
 * Provides dimension identifiers as static int fields. The res_ fields are literal values named by
 * their own hexadecimal form. The readable fields are copied from app.R.dimen when the class
 * initializes, so they follow whatever R holds. Both kinds stay assignable because none is final.
 */
package app.podcast.util2;

public abstract class DimenIds {
  /**
   * 0x7F070000 is 2131165184, and adding 0x57 (87) gives 2131165271. These literals stay as
   * written even if R changes, unlike the readable names further down.
   */
  public static int res_7f070057 = 2131165271;

  public static int res_7f07010d = 2131165453;

  public static int res_7f0701ae = 2131165614;

  /**
   * Suffixes 0x2D9 and 0x2DB differ by two, and so do the values: 2131165913 and 2131165915.
   */
  public static int res_7f0702d9 = 2131165913;

  public static int res_7f0702db = 2131165915;

  public static int res_7f070312 = 2131165970;

  public static int res_7f070315 = 2131165973;

  public static int res_7f070316 = 2131165974;

  public static int res_7f070317 = 2131165975;

  public static int res_7f070318 = 2131165976;

  public static int res_7f070319 = 2131165977;

    // Readable names the callers use, read from R.
    public static int extraLargeTextSize = app.R.dimen.extraLargeTextSize;
    public static int extraSmallTextSize = app.R.dimen.extraSmallTextSize;
    public static int iconBackgroundSize = app.R.dimen.iconBackgroundSize;
    public static int iconSize = app.R.dimen.iconSize;
    public static int largeTextSize = app.R.dimen.largeTextSize;
    public static int mediumTextSize = app.R.dimen.mediumTextSize;
    public static int pageMargin = app.R.dimen.pageMargin;
    public static int smallTextSize = app.R.dimen.smallTextSize;
    public static int strokeWidth = app.R.dimen.strokeWidth;
    public static int titleTextSize = app.R.dimen.titleTextSize;
}
