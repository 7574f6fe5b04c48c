/*
 * Provides view identifiers as public static int fields in two runs. The res_ literals come first,
 * in strictly ascending order, each name spelling its own value in hexadecimal. They keep those
 * values regardless of R. The readable names after them are copied from app.R.id when the class
 * initializes, in declaration order, so they track the generated resources. Several readable names
 * share one R entry, so equal values under different names are expected. Nothing is final, so an
 * assignment anywhere changes what all later readers see.
 */
package app.podcast.util2;

public abstract class ViewIds {
  /**
   * 0x7F0A0000 is 2131361792; 0x0E adds 14, giving 2131361806. The next two fields add one each
   * for 0x0F and 0x10.
   */
  public static int res_7f0a000e = 2131361806;

  public static int res_7f0a000f = 2131361807;

  public static int res_7f0a0010 = 2131361808;

  /**
   * 0x11 is skipped, so this value is two above 2131361808.
   */
  public static int res_7f0a0012 = 2131361810;

  /**
   * The suffix leaps from 0x12 to 0x62, a difference of 80, so the value jumps from 2131361810 to
   * 2131361890.
   */
  public static int res_7f0a0062 = 2131361890;

  public static int res_7f0a0063 = 2131361891;

  public static int res_7f0a0066 = 2131361894;

  public static int res_7f0a0067 = 2131361895;

  public static int res_7f0a0068 = 2131361896;

  /**
   * Suffixes 0x73 through 0x85 follow without gaps, so the values climb by one from 2131361907 to
   * 2131361925.
   */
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

  /**
   * 0x8B is 139, so this value is 2131361792 + 139 = 2131361931.
   */
  public static int res_7f0a008b = 2131361931;

  /**
   * Suffixes 0x9F through 0xBD are all present, so the values rise by one from 2131361951 to
   * 2131361981 with no hole.
   */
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

  /**
   * 0xBE and 0xC1 are absent, so the values step 2131361981, 2131361983, 2131361984, 2131361986.
   */
  public static int res_7f0a00bf = 2131361983;

  public static int res_7f0a00c0 = 2131361984;

  public static int res_7f0a00c2 = 2131361986;

  public static int res_7f0a00cf = 2131361999;

  public static int res_7f0a00d2 = 2131362002;

  public static int res_7f0a00d3 = 2131362003;

  /**
   * 0xF7 is 247, giving 2131362039; the three fields after it add one each, up to 2131362042.
   */
  public static int res_7f0a00f7 = 2131362039;

  public static int res_7f0a00f8 = 2131362040;

  public static int res_7f0a00f9 = 2131362041;

  public static int res_7f0a00fa = 2131362042;

  /**
   * From here the suffix needs three hex digits but the name still pads it to four: 0x104 is 260,
   * so the value is 2131362052.
   */
  public static int res_7f0a0104 = 2131362052;

  public static int res_7f0a0109 = 2131362057;

  public static int res_7f0a010d = 2131362061;

  public static int res_7f0a011b = 2131362075;

  public static int res_7f0a0120 = 2131362080;

  /**
   * 0x127 to 0x12A are consecutive, giving 2131362087 to 2131362090.
   */
  public static int res_7f0a0123 = 2131362083;

  public static int res_7f0a0127 = 2131362087;

  public static int res_7f0a0128 = 2131362088;

  public static int res_7f0a0129 = 2131362089;

  public static int res_7f0a012a = 2131362090;

  public static int res_7f0a012e = 2131362094;

  /**
   * 0x130 to 0x134 run without a gap, from 2131362096 to 2131362100.
   */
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

  /**
   * 0x15A is skipped; 0x15B to 0x161 follow in sequence, from 2131362139 to 2131362145.
   */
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

  /**
   * The suffix jumps from 0x180 to 0x1A3, 35 further, so the value goes from 2131362176 to
   * 2131362211.
   */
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

  /**
   * 0x201 is 513, giving 2131362305; the next three fields continue one by one to 2131362308.
   */
  public static int res_7f0a0201 = 2131362305;

  public static int res_7f0a0202 = 2131362306;

  public static int res_7f0a0203 = 2131362307;

  public static int res_7f0a0204 = 2131362308;

  public static int res_7f0a0206 = 2131362310;

  public static int res_7f0a0214 = 2131362324;

  /**
   * 0x216 to 0x21B are contiguous, giving 2131362326 to 2131362331.
   */
  public static int res_7f0a0216 = 2131362326;

  public static int res_7f0a0217 = 2131362327;

  public static int res_7f0a0218 = 2131362328;

  public static int res_7f0a0219 = 2131362329;

  public static int res_7f0a021a = 2131362330;

  public static int res_7f0a021b = 2131362331;

  public static int res_7f0a021f = 2131362335;

  public static int res_7f0a0220 = 2131362336;

  public static int res_7f0a0221 = 2131362337;

  /**
   * 0x223 to 0x228 are contiguous, from 2131362339 to 2131362344.
   */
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

  /**
   * 0x260 is 608, giving 2131362400. The next suffix, 0x2BC, is 92 higher, so the value jumps to
   * 2131362492.
   */
  public static int res_7f0a0260 = 2131362400;

  /**
   * 0x2BC to 0x2C1 are contiguous, from 2131362492 to 2131362497; 0x2C5 to 0x2CA then follow after
   * a gap of three.
   */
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

  /**
   * 0x312 is 786 above the base, giving 2131362578.
   */
  public static int res_7f0a0312 = 2131362578;

  public static int res_7f0a0314 = 2131362580;

  public static int res_7f0a031c = 2131362588;

  public static int res_7f0a031e = 2131362590;

  /**
   * 0x31F to 0x321 continue one by one from 0x31E, up to 2131362593.
   */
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

  /**
   * 0x35F to 0x363 are consecutive, giving 2131362655 to 2131362659.
   */
  public static int res_7f0a035f = 2131362655;

  public static int res_7f0a0360 = 2131362656;

  public static int res_7f0a0361 = 2131362657;

  public static int res_7f0a0362 = 2131362658;

  public static int res_7f0a0363 = 2131362659;

  public static int res_7f0a0369 = 2131362665;

  public static int res_7f0a036a = 2131362666;

  public static int res_7f0a036b = 2131362667;

  /**
   * The suffix leaps from 0x36B to 0x38A, 31 higher, so the value goes from 2131362667 to
   * 2131362698.
   */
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

  /**
   * 0x3D2 is 978, giving 2131362770; the next two fields are 2131362771 and 2131362772.
   */
  public static int res_7f0a03d2 = 2131362770;

  public static int res_7f0a03d3 = 2131362771;

  public static int res_7f0a03d4 = 2131362772;

  public static int res_7f0a03d9 = 2131362777;

  public static int res_7f0a03da = 2131362778;

  public static int res_7f0a03dc = 2131362780;

  public static int res_7f0a03dd = 2131362781;

  public static int res_7f0a03e1 = 2131362785;

  public static int res_7f0a03e4 = 2131362788;

  /**
   * 0x3ED to 0x3F4 form the longest late run without gaps, from 2131362797 to 2131362804.
   */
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

  /**
   * The last and largest literal: 0x40C is 1036 above 2131361792, giving 2131362828.
   */
  public static int res_7f0a040c = 2131362828;

    // Readable names the callers use, read from R.
    public static int actionBar = app.R.id.actionBar;
    /**
     * Each readable field copies its app.R.id value during class initialization, so a rebuilt R
     * changes them with no edit here.
     */
    public static int actionButton = app.R.id.actionButton;
    public static int actionGroup = app.R.id.actionGroup;
    public static int actionsLayout = app.R.id.actionsLayout;
    public static int adContainer = app.R.id.adContainer;
    public static int animation = app.R.id.animation;
    public static int appBar = app.R.id.appBar;
    public static int avatar = app.R.id.avatar;
    public static int avatarBaseView = app.R.id.avatarBaseView;
    public static int avatarIcon = app.R.id.avatarIcon;
    public static int avatarImage = app.R.id.avatarImage;
    public static int backButton = app.R.id.backButton;
    public static int badge = app.R.id.badge;
    public static int badgeIcon = app.R.id.badgeIcon;
    public static int barrier = app.R.id.barrier;
    public static int bottomBarrier = app.R.id.bottomBarrier;
    public static int bottomFrame = app.R.id.bottomFrame;
    public static int bottomItem = app.R.id.bottomItem;
    public static int bottomLayout = app.R.id.bottomLayout;
    public static int bottomNavigation = app.R.id.bottomNavigation;
    public static int briroRex = app.R.id.briroRex;
    public static int cancelButton = app.R.id.cancelButton;
    public static int caption = app.R.id.caption;
    public static int card = app.R.id.card;
    public static int cardContent = app.R.id.cardContent;
    public static int cardImage = app.R.id.cardImage;
    public static int cardTitle = app.R.id.cardTitle;
    public static int cardView = app.R.id.cardView;
    /**
     * card_caption, card_checkbox, card_image and card_title read their own snake-case R entries,
     * separate from cardTitle, cardImage and the other camel-case card fields above.
     */
    public static int card_caption = app.R.id.card_caption;
    public static int card_checkbox = app.R.id.card_checkbox;
    public static int card_image = app.R.id.card_image;
    public static int card_title = app.R.id.card_title;
    public static int centerLayout = app.R.id.centerLayout;
    /**
     * clearButton reads R.id.searchSecondButton, the same entry as the searchSecondButton field
     * further down, so the two start with equal values.
     */
    public static int clearButton = app.R.id.searchSecondButton;
    public static int closeButton = app.R.id.closeButton;
    public static int closeImage = app.R.id.closeImage;
    public static int command_container = app.R.id.command_container;
    public static int container = app.R.id.container;
    public static int content = app.R.id.content;
    public static int contentFrame = app.R.id.contentFrame;
    public static int contentGroup = app.R.id.contentGroup;
    public static int contentLayout = app.R.id.contentLayout;
    public static int contentView = app.R.id.contentView;
    public static int content_group = app.R.id.content_group;
    public static int content_image = app.R.id.content_image;
    public static int content_message = app.R.id.content_message;
    public static int coverImage = app.R.id.coverImage;
    public static int dateText = app.R.id.dateText;
    public static int detailLayout = app.R.id.detailLayout;
    public static int detailText = app.R.id.detailText;
    public static int detailTitle = app.R.id.detailTitle;
    public static int detailsLayout = app.R.id.detailsLayout;
    public static int dialogBarrier = app.R.id.dialogBarrier;
    public static int dialogFirstButton = app.R.id.dialogFirstButton;
    public static int dialogImage = app.R.id.dialogImage;
    public static int dialogSecondButton = app.R.id.dialogSecondButton;
    public static int dialogText = app.R.id.dialogText;
    public static int divider = app.R.id.divider;
    public static int dividerBottom = app.R.id.dividerBottom;
    public static int dividerTop = app.R.id.dividerTop;
    public static int durationText = app.R.id.durationText;
    public static int emptyLayout = app.R.id.emptyLayout;
    public static int emptyText = app.R.id.emptyText;
    public static int endBarrier = app.R.id.endBarrier;
    public static int favoriteButton = app.R.id.favoriteButton;
    public static int firstGroup = app.R.id.firstGroup;
    public static int firstIcon = app.R.id.firstIcon;
    public static int firstLabel = app.R.id.firstLabel;
    /**
     * firstTabItem reads R.id.homeDestination; secondTabItem, thirdTabItem and fourthTabItem read
     * podcastDestination, socialDestination and accountDestination. The first three also have
     * their own same-named fields.
     */
    public static int firstTabItem = app.R.id.homeDestination;
    public static int firstText = app.R.id.firstText;
    public static int first_command_view = app.R.id.first_command_view;
    public static int first_header_button = app.R.id.first_header_button;
    public static int first_option = app.R.id.first_option;
    public static int first_option_icon = app.R.id.first_option_icon;
    public static int first_option_text = app.R.id.first_option_text;
    public static int first_player_button = app.R.id.first_player_button;
    public static int footerIcon = app.R.id.footerIcon;
    public static int footerLayout = app.R.id.footerLayout;
    public static int footerText = app.R.id.footerText;
    /**
     * No accountDestination field exists here, so fourthTabItem is the only name for that R entry
     * in this class.
     */
    public static int fourthTabItem = app.R.id.accountDestination;
    public static int fourth_player_button = app.R.id.fourth_player_button;
    public static int fragmentContainer = app.R.id.fragmentContainer;
    public static int frame = app.R.id.frame;
    public static int frameContainer = app.R.id.frameContainer;
    public static int header = app.R.id.header;
    public static int headerAvatar = app.R.id.headerAvatar;
    public static int headerDivider = app.R.id.headerDivider;
    public static int headerIcon = app.R.id.headerIcon;
    public static int headerLayout = app.R.id.headerLayout;
    public static int headerOne = app.R.id.headerOne;
    public static int headerText = app.R.id.headerText;
    public static int headerThree = app.R.id.headerThree;
    public static int headerTitle = app.R.id.headerTitle;
    public static int headerTwo = app.R.id.headerTwo;
    public static int header_title = app.R.id.header_title;
    public static int helpAction = app.R.id.helpAction;
    /**
     * Same R entry as firstTabItem; both start equal, but since neither is final, reassigning one
     * leaves the other as it was.
     */
    public static int homeDestination = app.R.id.homeDestination;
    public static int icon = app.R.id.icon;
    public static int iconButton = app.R.id.iconButton;
    public static int iconImage = app.R.id.iconImage;
    public static int iconLabel = app.R.id.iconLabel;
    public static int image = app.R.id.image;
    public static int imageButton = app.R.id.imageButton;
    public static int infoLayout = app.R.id.infoLayout;
    public static int itemIcon = app.R.id.itemIcon;
    public static int itemList = app.R.id.itemList;
    public static int itemListText = app.R.id.itemListText;
    public static int itemRecyclerView = app.R.id.itemRecyclerView;
    public static int itemRow = app.R.id.itemRow;
    public static int itemTitle = app.R.id.itemTitle;
    public static int items = app.R.id.items;
    public static int itemsList = app.R.id.itemsList;
    public static int label = app.R.id.label;
    public static int labelIcon = app.R.id.labelIcon;
    public static int labelText = app.R.id.labelText;
    public static int layoutBottom = app.R.id.layoutBottom;
    public static int layoutTop = app.R.id.layoutTop;
    public static int leftControls = app.R.id.leftControls;
    public static int list = app.R.id.list;
    public static int listHeader = app.R.id.listHeader;
    public static int listLayout = app.R.id.listLayout;
    public static int loadingAnimation = app.R.id.loadingAnimation;
    public static int loadingBar = app.R.id.loadingBar;
    public static int loadingPanel = app.R.id.loadingPanel;
    public static int loadingProgress = app.R.id.loadingProgress;
    /**
     * loading_progress and loadingProgress read different R entries, so code using one does not
     * find the view named by the other.
     */
    public static int loading_progress = app.R.id.loading_progress;
    public static int logo = app.R.id.logo;
    public static int mainContainer = app.R.id.mainContainer;
    public static int mainImage = app.R.id.mainImage;
    public static int mainText = app.R.id.mainText;
    public static int menuButton = app.R.id.menuButton;
    public static int message_group = app.R.id.message_group;
    public static int message_text = app.R.id.message_text;
    public static int nameText = app.R.id.nameText;
    public static int navHostFragment = app.R.id.navHostFragment;
    public static int negativeButton = app.R.id.negativeButton;
    public static int nextButton = app.R.id.nextButton;
    public static int overlayBarrier = app.R.id.overlayBarrier;
    public static int overlayContainer = app.R.id.overlayContainer;
    public static int overlayLayout = app.R.id.overlayLayout;
    public static int pagerButton = app.R.id.pagerButton;
    public static int panelActions = app.R.id.panelActions;
    public static int panelBody = app.R.id.panelBody;
    public static int panelCaption = app.R.id.panelCaption;
    public static int panelFirstImage = app.R.id.panelFirstImage;
    public static int panelFirstLayout = app.R.id.panelFirstLayout;
    public static int panelFooter = app.R.id.panelFooter;
    public static int panelHeader = app.R.id.panelHeader;
    public static int panelSecondImage = app.R.id.panelSecondImage;
    public static int panelSecondLayout = app.R.id.panelSecondLayout;
    public static int pelvoTroDestination = app.R.id.pelvoTroDestination;
    public static int photoImage = app.R.id.photoImage;
    public static int playButton = app.R.id.playButton;
    public static int playIcon = app.R.id.playIcon;
    public static int playbackProgress = app.R.id.playbackProgress;
    public static int playerCard = app.R.id.playerCard;
    public static int playerControlView = app.R.id.playerControlView;
    public static int playerControls = app.R.id.playerControls;
    public static int playerFifthImage = app.R.id.playerFifthImage;
    public static int playerFifthSection = app.R.id.playerFifthSection;
    public static int playerFirstBarrier = app.R.id.playerFirstBarrier;
    public static int playerFirstButton = app.R.id.playerFirstButton;
    public static int playerFirstImage = app.R.id.playerFirstImage;
    public static int playerFirstSection = app.R.id.playerFirstSection;
    public static int playerFirstText = app.R.id.playerFirstText;
    public static int playerFourthImage = app.R.id.playerFourthImage;
    public static int playerFourthSection = app.R.id.playerFourthSection;
    public static int playerLayout = app.R.id.playerLayout;
    public static int playerLinearLayout = app.R.id.playerLinearLayout;
    public static int playerProgressBar = app.R.id.playerProgressBar;
    public static int playerSecondBarrier = app.R.id.playerSecondBarrier;
    public static int playerSecondButton = app.R.id.playerSecondButton;
    public static int playerSecondImage = app.R.id.playerSecondImage;
    public static int playerSecondSection = app.R.id.playerSecondSection;
    public static int playerSecondText = app.R.id.playerSecondText;
    public static int playerSixthSection = app.R.id.playerSixthSection;
    public static int playerThirdBarrier = app.R.id.playerThirdBarrier;
    public static int playerThirdImage = app.R.id.playerThirdImage;
    public static int playerThirdSection = app.R.id.playerThirdSection;
    public static int playerThirdText = app.R.id.playerThirdText;
    public static int player_artwork = app.R.id.player_artwork;
    public static int player_commands = app.R.id.player_commands;
    public static int player_controls = app.R.id.player_controls;
    public static int player_primary_text = app.R.id.player_primary_text;
    public static int player_progress = app.R.id.player_progress;
    public static int player_secondary_text = app.R.id.player_secondary_text;
    public static int podcastClips = app.R.id.podcastClips;
    public static int podcastDescription = app.R.id.podcastDescription;
    /**
     * Shares its R entry with secondTabItem; a check against either value matches the same view.
     */
    public static int podcastDestination = app.R.id.podcastDestination;
    public static int positiveButton = app.R.id.positiveButton;
    public static int previousButton = app.R.id.previousButton;
    public static int primaryButton = app.R.id.primaryButton;
    public static int primaryList = app.R.id.primaryList;
    public static int primaryText = app.R.id.primaryText;
    public static int privacyAction = app.R.id.privacyAction;
    public static int progress = app.R.id.progress;
    public static int progressStatus = app.R.id.progressStatus;
    public static int qualityText = app.R.id.qualityText;
    public static int recyclerView = app.R.id.recyclerView;
    public static int refreshLayout = app.R.id.refreshLayout;
    public static int repeatButton = app.R.id.repeatButton;
    public static int retryButton = app.R.id.retryButton;
    public static int rightControls = app.R.id.rightControls;
    public static int saveButton = app.R.id.saveButton;
    public static int scrollContainer = app.R.id.scrollContainer;
    public static int searchBar = app.R.id.searchBar;
    public static int searchBarrier = app.R.id.searchBarrier;
    public static int searchFirstButton = app.R.id.searchFirstButton;
    public static int searchInput = app.R.id.searchInput;
    public static int searchSecondButton = app.R.id.searchSecondButton;
    public static int secondGroup = app.R.id.secondGroup;
    public static int secondIcon = app.R.id.secondIcon;
    public static int secondLabel = app.R.id.secondLabel;
    public static int secondProgress = app.R.id.secondProgress;
    /**
     * Equal to podcastDestination at initialization because both read R.id.podcastDestination.
     */
    public static int secondTabItem = app.R.id.podcastDestination;
    public static int secondText = app.R.id.secondText;
    public static int second_command_view = app.R.id.second_command_view;
    public static int second_header_button = app.R.id.second_header_button;
    public static int second_option = app.R.id.second_option;
    public static int second_option_icon = app.R.id.second_option_icon;
    public static int second_option_text = app.R.id.second_option_text;
    public static int second_player_button = app.R.id.second_player_button;
    public static int secondaryButton = app.R.id.secondaryButton;
    public static int secondaryList = app.R.id.secondaryList;
    public static int secondaryText = app.R.id.secondaryText;
    public static int shapeImage = app.R.id.shapeImage;
    public static int sheet = app.R.id.sheet;
    public static int shuffleButton = app.R.id.shuffleButton;
    public static int sideFrame = app.R.id.sideFrame;
    public static int simpleItem = app.R.id.simpleItem;
    /**
     * Shares R.id.socialDestination with thirdTabItem; both start equal.
     */
    public static int socialDestination = app.R.id.socialDestination;
    public static int socialDetail = app.R.id.socialDetail;
    public static int socialListingFragment = app.R.id.socialListingFragment;
    public static int speedText = app.R.id.speedText;
    public static int splitBarrier = app.R.id.splitBarrier;
    public static int startBarrier = app.R.id.startBarrier;
    public static int statusMessage = app.R.id.statusMessage;
    public static int statusProgress = app.R.id.statusProgress;
    public static int statusText = app.R.id.statusText;
    public static int subText = app.R.id.subText;
    public static int subtitle = app.R.id.subtitle;
    public static int subtitleText = app.R.id.subtitleText;
    public static int summaryCard = app.R.id.summaryCard;
    public static int swipeRefresh = app.R.id.swipeRefresh;
    public static int switchIcon = app.R.id.switchIcon;
    public static int syviTiaFragment = app.R.id.syviTiaFragment;
    public static int tabs = app.R.id.tabs;
    public static int termsAction = app.R.id.termsAction;
    public static int text = app.R.id.text;
    public static int textOne = app.R.id.textOne;
    public static int textThree = app.R.id.textThree;
    public static int textTwo = app.R.id.textTwo;
    public static int textView = app.R.id.textView;
    public static int thirdGroup = app.R.id.thirdGroup;
    public static int thirdIcon = app.R.id.thirdIcon;
    /**
     * Equal to socialDestination at initialization, since both read the same R entry.
     */
    public static int thirdTabItem = app.R.id.socialDestination;
    public static int third_player_button = app.R.id.third_player_button;
    public static int thumbnail = app.R.id.thumbnail;
    public static int thumbnailCard = app.R.id.thumbnailCard;
    public static int thumbnailImage = app.R.id.thumbnailImage;
    /**
     * The field name differs from the R entry it reads, exo_progress, so look it up by that R
     * name.
     */
    public static int timeBar = app.R.id.exo_progress;
    public static int timeText = app.R.id.timeText;
    public static int title = app.R.id.title;
    public static int titleText = app.R.id.titleText;
    public static int toggle = app.R.id.toggle;
    public static int toolbar = app.R.id.toolbar;
    public static int toolbarBaseView = app.R.id.toolbarBaseView;
    public static int toolbarFirstButton = app.R.id.toolbarFirstButton;
    public static int toolbarLayout = app.R.id.toolbarLayout;
    public static int toolbarLinearLayout = app.R.id.toolbarLinearLayout;
    public static int toolbarProgressBar = app.R.id.toolbarProgressBar;
    public static int toolbarSecondButton = app.R.id.toolbarSecondButton;
    public static int toolbarThirdButton = app.R.id.toolbarThirdButton;
    public static int toolbarTitle = app.R.id.toolbarTitle;
    public static int topBarrier = app.R.id.topBarrier;
    public static int topLayout = app.R.id.topLayout;
    public static int trackArtist = app.R.id.trackArtist;
    public static int trackFragment = app.R.id.trackFragment;
    public static int trackTitle = app.R.id.trackTitle;
    public static int tracksLikedFragment = app.R.id.tracksLikedFragment;
    public static int videoView = app.R.id.videoView;
    /**
     * viewId reads R.id.podcastSeries; the generic field name says nothing of that entry, so
     * search by the R name.
     */
    public static int viewId = app.R.id.podcastSeries;
    /**
     * From viewIdLowerA to viewIdUpperJ0 each field reads the R entry of the same name, so field
     * and R names match one to one.
     */
    public static int viewIdLowerA = app.R.id.viewIdLowerA;
    public static int viewIdLowerB = app.R.id.viewIdLowerB;
    public static int viewIdLowerD = app.R.id.viewIdLowerD;
    public static int viewIdLowerJ = app.R.id.viewIdLowerJ;
    public static int viewIdLowerK = app.R.id.viewIdLowerK;
    public static int viewIdLowerL = app.R.id.viewIdLowerL;
    public static int viewIdLowerM = app.R.id.viewIdLowerM;
    public static int viewIdLowerN = app.R.id.viewIdLowerN;
    public static int viewIdLowerO = app.R.id.viewIdLowerO;
    public static int viewIdLowerP = app.R.id.viewIdLowerP;
    public static int viewIdLowerQ = app.R.id.viewIdLowerQ;
    public static int viewIdLowerR = app.R.id.viewIdLowerR;
    public static int viewIdLowerS = app.R.id.viewIdLowerS;
    public static int viewIdLowerT = app.R.id.viewIdLowerT;
    public static int viewIdLowerU = app.R.id.viewIdLowerU;
    public static int viewIdLowerV = app.R.id.viewIdLowerV;
    public static int viewIdLowerW = app.R.id.viewIdLowerW;
    public static int viewIdLowerX = app.R.id.viewIdLowerX;
    public static int viewIdLowerY = app.R.id.viewIdLowerY;
    public static int viewIdUpperJ0 = app.R.id.viewIdUpperJ0;
    public static int viewPager = app.R.id.viewPager;
    public static int volumeText = app.R.id.volumeText;
    public static int webView = app.R.id.webView;
    /**
     * A second alphabetical run starts here instead of being merged into the one above. Java
     * rejects two fields with the same name, so check both runs before adding one.
     */
    public static int addButton = app.R.id.addButton;
    public static int badgeImage = app.R.id.badgeImage;
    public static int btnCast = app.R.id.btnCast;
    /**
     * btnFollow and followBtn below read different R entries, as do followIcon here and iconFollow
     * in DrawableIds, which is a drawable rather than a view id.
     */
    public static int btnFollow = app.R.id.btnFollow;
    public static int btnLayout = app.R.id.btnLayout;
    public static int btnLikeSong = app.R.id.btnLikeSong;
    public static int btnMinimize = app.R.id.btnMinimize;
    public static int btnPause = app.R.id.btnPause;
    public static int btnQueue = app.R.id.btnQueue;
    public static int btnQueueList = app.R.id.btnQueueList;
    public static int btnSeeAllEpisodes = app.R.id.btnSeeAllEpisodes;
    public static int chaptersList = app.R.id.chaptersList;
    public static int chaptersSection = app.R.id.chaptersSection;
    public static int controlText = app.R.id.controlText;
    public static int copyLinkButton = app.R.id.copyLinkButton;
    public static int description = app.R.id.description;
    public static int downloadFrame = app.R.id.downloadFrame;
    public static int episodeTitle = app.R.id.episodeTitle;
    /**
     * followBtn is its own R entry, separate from btnFollow; followIcon and followText sit beside
     * it as separate ids too.
     */
    public static int followBtn = app.R.id.followBtn;
    public static int followIcon = app.R.id.followIcon;
    public static int followText = app.R.id.followText;
    public static int fullScreenAdsContainer = app.R.id.fullScreenAdsContainer;
    public static int groupNetwork = app.R.id.groupNetwork;
    public static int idleContainer = app.R.id.idleContainer;
    public static int imgShare = app.R.id.imgShare;
    public static int imgTimer = app.R.id.imgTimer;
    public static int infoButton = app.R.id.infoButton;
    public static int layoutError = app.R.id.layoutError;
    public static int layoutHistory = app.R.id.layoutHistory;
    public static int layoutLoading = app.R.id.layoutLoading;
    public static int layoutMessage = app.R.id.layoutMessage;
    public static int layoutSeekBar = app.R.id.layoutSeekBar;
    /**
     * layoutShare, shareBtn, shareIcon and shareText each read their own R entry, so no two of
     * them start equal.
     */
    public static int layoutShare = app.R.id.layoutShare;
    public static int layoutTimer = app.R.id.layoutTimer;
    public static int liveIndicator = app.R.id.liveIndicator;
    public static int navigateIcon = app.R.id.navigateIcon;
    public static int networkMessage = app.R.id.networkMessage;
    public static int nextText = app.R.id.nextText;
    public static int notifyText = app.R.id.notifyText;
    public static int overlayView = app.R.id.overlayView;
    public static int prevText = app.R.id.prevText;
    public static int progressContainer = app.R.id.progressContainer;
    public static int progressRing = app.R.id.progressRing;
    public static int publishedDate = app.R.id.publishedDate;
    public static int rvResult = app.R.id.rvResult;
    public static int seekIndicator = app.R.id.seekIndicator;
    public static int seriesLink = app.R.id.seriesLink;
    public static int seriesNameText = app.R.id.seriesNameText;
    public static int shareBtn = app.R.id.shareBtn;
    public static int shareIcon = app.R.id.shareIcon;
    public static int shareText = app.R.id.shareText;
    public static int timerIndicator = app.R.id.timerIndicator;
    public static int txtDescription = app.R.id.txtDescription;
    /**
     * The last readable field; like the others it is set once when the class initializes and stays
     * until something assigns it.
     */
    public static int videoContainer = app.R.id.videoContainer;
}
