package app.podcast.util2;

/**
 * Mutable static ints, so they are not compile-time constants and cannot be switch case labels.
 * Any code in the process can reassign them.
 */
public abstract class ViewIds {
  /**
   * The name's hex matches the value: 0x7f0a000e = 2131361806. All fields share the 0x7f0a prefix
   * and are listed in ascending order, with gaps where values are absent.
   */
  public static int res_7f0a000e = 2131361806;

  public static int res_7f0a000f = 2131361807;

  public static int res_7f0a0010 = 2131361808;

  public static int res_7f0a0012 = 2131361810;

  public static int res_7f0a0062 = 2131361890;

  public static int res_7f0a0063 = 2131361891;

  public static int res_7f0a0066 = 2131361894;

  public static int res_7f0a0067 = 2131361895;

  public static int res_7f0a0068 = 2131361896;

  public static int res_7f0a0073 = 2131361907;

  public static int res_7f0a0074 = 2131361908;

  public static int res_7f0a0075 = 2131361909;

  public static int res_7f0a0076 = 2131361910;

  public static int res_7f0a0077 = 2131361911;

  public static int res_7f0a0078 = 2131361912;

  public static int res_7f0a0079 = 2131361913;

  public static int res_7f0a007a = 2131361914;

  public static int res_7f0a007b = 2131361915;

  public static int res_7f0a007c = 2131361916;

  public static int res_7f0a007d = 2131361917;

  public static int res_7f0a007e = 2131361918;

  public static int res_7f0a007f = 2131361919;

  public static int res_7f0a0080 = 2131361920;

  public static int res_7f0a0081 = 2131361921;

  public static int res_7f0a0082 = 2131361922;

  public static int res_7f0a0083 = 2131361923;

  public static int res_7f0a0084 = 2131361924;

  public static int res_7f0a0085 = 2131361925;

  public static int res_7f0a008b = 2131361931;

  public static int res_7f0a009f = 2131361951;

  public static int res_7f0a00a0 = 2131361952;

  public static int res_7f0a00a1 = 2131361953;

  public static int res_7f0a00a2 = 2131361954;

  public static int res_7f0a00a3 = 2131361955;

  public static int res_7f0a00a4 = 2131361956;

  public static int res_7f0a00a5 = 2131361957;

  public static int res_7f0a00a6 = 2131361958;

  public static int res_7f0a00a7 = 2131361959;

  public static int res_7f0a00a8 = 2131361960;

  public static int res_7f0a00a9 = 2131361961;

  public static int res_7f0a00aa = 2131361962;

  public static int res_7f0a00ab = 2131361963;

  public static int res_7f0a00ac = 2131361964;

  public static int res_7f0a00ad = 2131361965;

  public static int res_7f0a00ae = 2131361966;

  public static int res_7f0a00af = 2131361967;

  public static int res_7f0a00b0 = 2131361968;

  public static int res_7f0a00b1 = 2131361969;

  public static int res_7f0a00b2 = 2131361970;

  public static int res_7f0a00b3 = 2131361971;

  public static int res_7f0a00b4 = 2131361972;

  public static int res_7f0a00b5 = 2131361973;

  public static int res_7f0a00b6 = 2131361974;

  public static int res_7f0a00b7 = 2131361975;

  public static int res_7f0a00b8 = 2131361976;

  public static int res_7f0a00b9 = 2131361977;

  public static int res_7f0a00ba = 2131361978;

  public static int res_7f0a00bb = 2131361979;

  public static int res_7f0a00bc = 2131361980;

  public static int res_7f0a00bd = 2131361981;

  public static int res_7f0a00bf = 2131361983;

  public static int res_7f0a00c0 = 2131361984;

  public static int res_7f0a00c2 = 2131361986;

  public static int res_7f0a00cf = 2131361999;

  public static int res_7f0a00d2 = 2131362002;

  public static int res_7f0a00d3 = 2131362003;

  public static int res_7f0a00f7 = 2131362039;

  public static int res_7f0a00f8 = 2131362040;

  public static int res_7f0a00f9 = 2131362041;

  public static int res_7f0a00fa = 2131362042;

  public static int res_7f0a0104 = 2131362052;

  public static int res_7f0a0109 = 2131362057;

  public static int res_7f0a010d = 2131362061;

  public static int res_7f0a011b = 2131362075;

  public static int res_7f0a0120 = 2131362080;

  public static int res_7f0a0123 = 2131362083;

  public static int res_7f0a0127 = 2131362087;

  public static int res_7f0a0128 = 2131362088;

  public static int res_7f0a0129 = 2131362089;

  public static int res_7f0a012a = 2131362090;

  public static int res_7f0a012e = 2131362094;

  public static int res_7f0a0130 = 2131362096;

  public static int res_7f0a0131 = 2131362097;

  public static int res_7f0a0132 = 2131362098;

  public static int res_7f0a0133 = 2131362099;

  public static int res_7f0a0134 = 2131362100;

  public static int res_7f0a013a = 2131362106;

  public static int res_7f0a0141 = 2131362113;

  public static int res_7f0a0143 = 2131362115;

  public static int res_7f0a0146 = 2131362118;

  public static int res_7f0a0147 = 2131362119;

  public static int res_7f0a014d = 2131362125;

  public static int res_7f0a0157 = 2131362135;

  public static int res_7f0a0158 = 2131362136;

  public static int res_7f0a0159 = 2131362137;

  public static int res_7f0a015b = 2131362139;

  public static int res_7f0a015c = 2131362140;

  public static int res_7f0a015d = 2131362141;

  public static int res_7f0a015e = 2131362142;

  public static int res_7f0a015f = 2131362143;

  public static int res_7f0a0160 = 2131362144;

  public static int res_7f0a0161 = 2131362145;

  public static int res_7f0a016b = 2131362155;

  public static int res_7f0a0173 = 2131362163;

  public static int res_7f0a0174 = 2131362164;

  public static int res_7f0a0175 = 2131362165;

  public static int res_7f0a0177 = 2131362167;

  public static int res_7f0a017e = 2131362174;

  public static int res_7f0a017f = 2131362175;

  public static int res_7f0a0180 = 2131362176;

  public static int res_7f0a01a3 = 2131362211;

  public static int res_7f0a01b4 = 2131362228;

  public static int res_7f0a01c7 = 2131362247;

  public static int res_7f0a01c8 = 2131362248;

  public static int res_7f0a01c9 = 2131362249;

  public static int res_7f0a01cb = 2131362251;

  public static int res_7f0a01cc = 2131362252;

  public static int res_7f0a01d1 = 2131362257;

  public static int res_7f0a01d8 = 2131362264;

  public static int res_7f0a01d9 = 2131362265;

  public static int res_7f0a01e4 = 2131362276;

  public static int res_7f0a01ed = 2131362285;

  public static int res_7f0a01f2 = 2131362290;

  public static int res_7f0a01f3 = 2131362291;

  public static int res_7f0a01f5 = 2131362293;

  public static int res_7f0a0201 = 2131362305;

  public static int res_7f0a0202 = 2131362306;

  public static int res_7f0a0203 = 2131362307;

  public static int res_7f0a0204 = 2131362308;

  public static int res_7f0a0206 = 2131362310;

  public static int res_7f0a0214 = 2131362324;

  public static int res_7f0a0216 = 2131362326;

  public static int res_7f0a0217 = 2131362327;

  public static int res_7f0a0218 = 2131362328;

  public static int res_7f0a0219 = 2131362329;

  public static int res_7f0a021a = 2131362330;

  public static int res_7f0a021b = 2131362331;

  public static int res_7f0a021f = 2131362335;

  public static int res_7f0a0220 = 2131362336;

  public static int res_7f0a0221 = 2131362337;

  public static int res_7f0a0223 = 2131362339;

  public static int res_7f0a0224 = 2131362340;

  public static int res_7f0a0225 = 2131362341;

  public static int res_7f0a0226 = 2131362342;

  public static int res_7f0a0227 = 2131362343;

  public static int res_7f0a0228 = 2131362344;

  public static int res_7f0a022c = 2131362348;

  public static int res_7f0a0235 = 2131362357;

  public static int res_7f0a0238 = 2131362360;

  public static int res_7f0a0239 = 2131362361;

  public static int res_7f0a023a = 2131362362;

  public static int res_7f0a0241 = 2131362369;

  public static int res_7f0a0242 = 2131362370;

  public static int res_7f0a0243 = 2131362371;

  public static int res_7f0a0246 = 2131362374;

  public static int res_7f0a0260 = 2131362400;

  public static int res_7f0a02bc = 2131362492;

  public static int res_7f0a02bd = 2131362493;

  public static int res_7f0a02be = 2131362494;

  public static int res_7f0a02bf = 2131362495;

  public static int res_7f0a02c0 = 2131362496;

  public static int res_7f0a02c1 = 2131362497;

  public static int res_7f0a02c5 = 2131362501;

  public static int res_7f0a02c6 = 2131362502;

  public static int res_7f0a02c7 = 2131362503;

  public static int res_7f0a02c8 = 2131362504;

  public static int res_7f0a02c9 = 2131362505;

  public static int res_7f0a02ca = 2131362506;

  public static int res_7f0a02cc = 2131362508;

  public static int res_7f0a02cd = 2131362509;

  public static int res_7f0a02cf = 2131362511;

  public static int res_7f0a02d0 = 2131362512;

  public static int res_7f0a02d1 = 2131362513;

  public static int res_7f0a02d4 = 2131362516;

  public static int res_7f0a02d5 = 2131362517;

  public static int res_7f0a02d7 = 2131362519;

  public static int res_7f0a02d8 = 2131362520;

  public static int res_7f0a02d9 = 2131362521;

  public static int res_7f0a02da = 2131362522;

  public static int res_7f0a02e5 = 2131362533;

  public static int res_7f0a02e6 = 2131362534;

  public static int res_7f0a02e7 = 2131362535;

  public static int res_7f0a02ec = 2131362540;

  public static int res_7f0a02f2 = 2131362546;

  public static int res_7f0a02f6 = 2131362550;

  public static int res_7f0a0312 = 2131362578;

  public static int res_7f0a0314 = 2131362580;

  public static int res_7f0a031c = 2131362588;

  public static int res_7f0a031e = 2131362590;

  public static int res_7f0a031f = 2131362591;

  public static int res_7f0a0320 = 2131362592;

  public static int res_7f0a0321 = 2131362593;

  public static int res_7f0a0325 = 2131362597;

  public static int res_7f0a0326 = 2131362598;

  public static int res_7f0a0327 = 2131362599;

  public static int res_7f0a032b = 2131362603;

  public static int res_7f0a0336 = 2131362614;

  public static int res_7f0a033b = 2131362619;

  public static int res_7f0a033c = 2131362620;

  public static int res_7f0a033d = 2131362621;

  public static int res_7f0a0346 = 2131362630;

  public static int res_7f0a0348 = 2131362632;

  public static int res_7f0a0354 = 2131362644;

  public static int res_7f0a0355 = 2131362645;

  public static int res_7f0a0356 = 2131362646;

  public static int res_7f0a035b = 2131362651;

  public static int res_7f0a035d = 2131362653;

  public static int res_7f0a035f = 2131362655;

  public static int res_7f0a0360 = 2131362656;

  public static int res_7f0a0361 = 2131362657;

  public static int res_7f0a0362 = 2131362658;

  public static int res_7f0a0363 = 2131362659;

  public static int res_7f0a0369 = 2131362665;

  public static int res_7f0a036a = 2131362666;

  public static int res_7f0a036b = 2131362667;

  public static int res_7f0a038a = 2131362698;

  public static int res_7f0a038f = 2131362703;

  public static int res_7f0a0390 = 2131362704;

  public static int res_7f0a0393 = 2131362707;

  public static int res_7f0a0398 = 2131362712;

  public static int res_7f0a0399 = 2131362713;

  public static int res_7f0a039a = 2131362714;

  public static int res_7f0a039b = 2131362715;

  public static int res_7f0a039e = 2131362718;

  public static int res_7f0a03a2 = 2131362722;

  public static int res_7f0a03a4 = 2131362724;

  public static int res_7f0a03b4 = 2131362740;

  public static int res_7f0a03d2 = 2131362770;

  public static int res_7f0a03d3 = 2131362771;

  public static int res_7f0a03d4 = 2131362772;

  public static int res_7f0a03d9 = 2131362777;

  public static int res_7f0a03da = 2131362778;

  public static int res_7f0a03dc = 2131362780;

  public static int res_7f0a03dd = 2131362781;

  public static int res_7f0a03e1 = 2131362785;

  public static int res_7f0a03e4 = 2131362788;

  public static int res_7f0a03ed = 2131362797;

  public static int res_7f0a03ee = 2131362798;

  public static int res_7f0a03ef = 2131362799;

  public static int res_7f0a03f0 = 2131362800;

  public static int res_7f0a03f1 = 2131362801;

  public static int res_7f0a03f2 = 2131362802;

  public static int res_7f0a03f3 = 2131362803;

  public static int res_7f0a03f4 = 2131362804;

  public static int res_7f0a03fb = 2131362811;

  public static int res_7f0a03fd = 2131362813;

  public static int res_7f0a03fe = 2131362814;

  public static int res_7f0a0400 = 2131362816;

  public static int res_7f0a040a = 2131362826;

  public static int res_7f0a040c = 2131362828;
}
