package app.podcast.util2;

/**
 * Mutable static ints, so they are not compile-time constants and cannot be switch case labels.
 */
public abstract class DimenIds {
  /**
   * The name's hex matches the value: 0x7f070057 = 2131165271. Fields are listed in ascending
   * order of value.
   */
  public static int res_7f070057 = 2131165271;

  public static int res_7f07010d = 2131165453;

  public static int res_7f0701ae = 2131165614;

  public static int res_7f0702d9 = 2131165913;

  public static int res_7f0702db = 2131165915;

  public static int res_7f070312 = 2131165970;

  public static int res_7f070315 = 2131165973;

  public static int res_7f070316 = 2131165974;

  public static int res_7f070317 = 2131165975;

  public static int res_7f070318 = 2131165976;

  public static int res_7f070319 = 2131165977;
}
