package app.podcast.util2;

/**
 * Mutable static ints, so they are not compile-time constants and cannot be switch case labels.
 */
public abstract class LayoutIds {
  /**
   * The name's hex matches the value: 0x7f0d001d = 2131558429. Fields share the 0x7f0d prefix and
   * appear in ascending order.
   */
  public static int res_7f0d001d = 2131558429;

  public static int res_7f0d001e = 2131558430;

  public static int res_7f0d001f = 2131558431;

  public static int res_7f0d0020 = 2131558432;

  public static int res_7f0d0021 = 2131558433;

  public static int res_7f0d0022 = 2131558434;

  public static int res_7f0d0037 = 2131558455;

  public static int res_7f0d0048 = 2131558472;

  public static int res_7f0d0049 = 2131558473;

  public static int res_7f0d004a = 2131558474;

  public static int res_7f0d004c = 2131558476;

  public static int res_7f0d004d = 2131558477;

  public static int res_7f0d004e = 2131558478;

  public static int res_7f0d004f = 2131558479;

  public static int res_7f0d0050 = 2131558480;

  public static int res_7f0d0061 = 2131558497;

  public static int res_7f0d0062 = 2131558498;

  public static int res_7f0d0066 = 2131558502;

  public static int res_7f0d0067 = 2131558503;

  public static int res_7f0d0068 = 2131558504;

  public static int res_7f0d0069 = 2131558505;

  public static int res_7f0d006a = 2131558506;

  public static int res_7f0d006b = 2131558507;

  public static int res_7f0d006c = 2131558508;

  public static int res_7f0d006d = 2131558509;

  public static int res_7f0d006e = 2131558510;

  public static int res_7f0d007c = 2131558524;

  public static int res_7f0d007d = 2131558525;

  public static int res_7f0d007f = 2131558527;

  public static int res_7f0d0080 = 2131558528;

  public static int res_7f0d0081 = 2131558529;

  public static int res_7f0d0087 = 2131558535;

  public static int res_7f0d0088 = 2131558536;

  public static int res_7f0d0089 = 2131558537;

  public static int res_7f0d008a = 2131558538;

  public static int res_7f0d008b = 2131558539;

  public static int res_7f0d008c = 2131558540;

  public static int res_7f0d008d = 2131558541;

  public static int res_7f0d008e = 2131558542;

  public static int res_7f0d008f = 2131558543;

  public static int res_7f0d0090 = 2131558544;

  public static int res_7f0d0092 = 2131558546;

  public static int res_7f0d0093 = 2131558547;

  public static int res_7f0d0094 = 2131558548;

  public static int res_7f0d0095 = 2131558549;

  public static int res_7f0d0096 = 2131558550;

  public static int res_7f0d0097 = 2131558551;

  public static int res_7f0d0098 = 2131558552;

  public static int res_7f0d0099 = 2131558553;

  public static int res_7f0d009a = 2131558554;

  public static int res_7f0d009c = 2131558556;

  public static int res_7f0d009d = 2131558557;

  public static int res_7f0d009e = 2131558558;

  public static int res_7f0d009f = 2131558559;

  public static int res_7f0d00a0 = 2131558560;

  public static int res_7f0d00a1 = 2131558561;

  public static int res_7f0d00a2 = 2131558562;

  public static int res_7f0d00a3 = 2131558563;

  public static int res_7f0d00a4 = 2131558564;

  public static int res_7f0d00ec = 2131558636;

  public static int res_7f0d00ed = 2131558637;
}
