package app.podcast.util2;

/**
 * Mutable static ints, so they are not compile-time constants and cannot be switch case labels.
 */
public abstract class DrawableIds {
  /**
   * The name's hex matches the value: 0x7f080062 = 2131230818. All fields share the 0x7f08 prefix
   * and appear in ascending order, so a new entry belongs at the position its value dictates.
   */
  public static int res_7f080062 = 2131230818;

  public static int res_7f080063 = 2131230819;

  public static int res_7f080171 = 2131231089;

  public static int res_7f080172 = 2131231090;

  public static int res_7f080173 = 2131231091;

  public static int res_7f080175 = 2131231093;

  public static int res_7f080176 = 2131231094;

  public static int res_7f080177 = 2131231095;

  public static int res_7f080178 = 2131231096;

  public static int res_7f080180 = 2131231104;

  public static int res_7f080183 = 2131231107;

  public static int res_7f080185 = 2131231109;

  public static int res_7f080191 = 2131231121;

  public static int res_7f080196 = 2131231126;

  public static int res_7f080197 = 2131231127;

  public static int res_7f080198 = 2131231128;

  public static int res_7f080199 = 2131231129;

  public static int res_7f08019f = 2131231135;

  public static int res_7f0801a0 = 2131231136;

  public static int res_7f0801a1 = 2131231137;

  public static int res_7f0801a2 = 2131231138;

  public static int res_7f0801a3 = 2131231139;

  public static int res_7f0801a7 = 2131231143;

  public static int res_7f0801c8 = 2131231176;

  public static int res_7f0801cc = 2131231180;

  public static int res_7f0801cd = 2131231181;

  public static int res_7f080266 = 2131231334;

  public static int res_7f08026b = 2131231339;

  public static int res_7f08026e = 2131231342;

  public static int res_7f080274 = 2131231348;

  public static int res_7f080275 = 2131231349;

  public static int res_7f080276 = 2131231350;

  public static int res_7f080277 = 2131231351;

  public static int res_7f08027e = 2131231358;

  public static int res_7f080281 = 2131231361;

  public static int res_7f080282 = 2131231362;

  public static int res_7f080283 = 2131231363;

  public static int res_7f080284 = 2131231364;

  public static int res_7f080285 = 2131231365;

  public static int res_7f080286 = 2131231366;

  public static int res_7f080287 = 2131231367;

  public static int res_7f080289 = 2131231369;

  public static int res_7f08028c = 2131231372;

  public static int res_7f08028d = 2131231373;

  public static int res_7f08028e = 2131231374;

  public static int res_7f08028f = 2131231375;

  public static int res_7f080293 = 2131231379;

  public static int res_7f080296 = 2131231382;

  public static int res_7f0802a1 = 2131231393;

  public static int res_7f0802a3 = 2131231395;

  public static int res_7f0802b4 = 2131231412;

  public static int res_7f080355 = 2131231573;
}
