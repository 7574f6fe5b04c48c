/*
 * Provides layout identifiers as public static int fields. The res_ literals come first in
 * ascending hexadecimal order, with each name spelling its own value. The readable names after
 * them read app.R.layout at class initialization. Only the R-backed fields track changes to the
 * generated resources. The literals keep their written values. All fields are mutable statics, so
 * an assignment affects every later reader.
 */
package app.podcast.util2;

public abstract class LayoutIds {
  /**
   * 0x7F0D0000 is 2131558400; 0x1D adds 29, giving 2131558429. The next five fields rise by one
   * each, up to 0x22 and 2131558434.
   */
  public static int res_7f0d001d = 2131558429;

  public static int res_7f0d001e = 2131558430;

  public static int res_7f0d001f = 2131558431;

  public static int res_7f0d0020 = 2131558432;

  public static int res_7f0d0021 = 2131558433;

  public static int res_7f0d0022 = 2131558434;

  /**
   * The suffix jumps from 0x22 to 0x37, so the value rises by 21, from 2131558434 to 2131558455.
   */
  public static int res_7f0d0037 = 2131558455;

  public static int res_7f0d0048 = 2131558472;

  public static int res_7f0d0049 = 2131558473;

  public static int res_7f0d004a = 2131558474;

  public static int res_7f0d004c = 2131558476;

  public static int res_7f0d004d = 2131558477;

  public static int res_7f0d004e = 2131558478;

  public static int res_7f0d004f = 2131558479;

  public static int res_7f0d0050 = 2131558480;

  /**
   * 0x61 and 0x62 give 2131558497 and 2131558498; the suffixes 0x63 to 0x65 are absent, so the
   * following field is 2131558502.
   */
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

  /**
   * From 0x87 to 0x90 the suffixes run without a gap, so the values climb by one from 2131558535
   * to 2131558544.
   */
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

  /**
   * Suffix 0x9B is absent, so this value is two above the 2131558554 before it.
   */
  public static int res_7f0d009c = 2131558556;

  public static int res_7f0d009d = 2131558557;

  public static int res_7f0d009e = 2131558558;

  public static int res_7f0d009f = 2131558559;

  public static int res_7f0d00a0 = 2131558560;

  public static int res_7f0d00a1 = 2131558561;

  public static int res_7f0d00a2 = 2131558562;

  public static int res_7f0d00a3 = 2131558563;

  public static int res_7f0d00a4 = 2131558564;

  /**
   * The last two literals jump from 0xA4 to 0xEC, giving 2131558636 and 2131558637, the largest in
   * the class.
   */
  public static int res_7f0d00ec = 2131558636;

  public static int res_7f0d00ed = 2131558637;

    // Readable names the callers use, read from R.
    public static int activitySettings = app.R.layout.activity_settings;
    /**
     * Each name below copies its app.R.layout value during class initialization, in declaration
     * order.
     */
    public static int avatarItem = app.R.layout.avatar_item;
    public static int buttonList = app.R.layout.button_list;
    public static int cardActions = app.R.layout.card_actions;
    public static int cardButtons = app.R.layout.card_buttons;
    /**
     * cardItem reads card_item_view, while card_item three lines down reads R.layout.card_item;
     * they name different entries despite the similar field names.
     */
    public static int cardItem = app.R.layout.card_item_view;
    public static int cardLottie = app.R.layout.card_lottie;
    public static int cardRow = app.R.layout.card_row;
    public static int card_item = app.R.layout.card_item;
    public static int constraintOnly = app.R.layout.constraint_only;
    public static int coordinatorScreen = app.R.layout.coordinator_screen;
    public static int detailPanel = app.R.layout.detail_panel;
    public static int detailScreen = app.R.layout.detail_screen;
    public static int dialogCard = app.R.layout.dialog_card;
    public static int frameContainer = app.R.layout.frame_container;
    public static int imageAction = app.R.layout.image_action;
    public static int imageButtonCard = app.R.layout.image_button_card;
    public static int imageList = app.R.layout.image_list;
    public static int imageTextItem = app.R.layout.image_text_item;
    public static int itemCard = app.R.layout.item_card;
    public static int itemDetail = app.R.layout.item_detail;
    public static int itemHeader = app.R.layout.item_header;
    public static int itemImageCard = app.R.layout.item_image_card;
    public static int itemList = app.R.layout.item_list;
    public static int itemSwitch = app.R.layout.item_switch;
    public static int label = app.R.layout.label;
    /**
     * layoutE and layoutF read layout_e and layout_f; their names carry no hint of content, so
     * look the entry up by its R name.
     */
    public static int layoutE = app.R.layout.layout_e;
    public static int layoutF = app.R.layout.layout_f;
    public static int listRecycler = app.R.layout.list_recycler;
    public static int listScreen = app.R.layout.list_screen;
    public static int listWithButton = app.R.layout.list_with_button;
    public static int listWithTitles = app.R.layout.list_with_titles;
    public static int mainActivity = app.R.layout.main_activity;
    public static int mainScreen = app.R.layout.main_screen;
    public static int pagerButton = app.R.layout.pager_button;
    public static int player = app.R.layout.player;
    public static int playerScreen = app.R.layout.player_screen;
    public static int profileCard = app.R.layout.profile_card;
    public static int profileItem = app.R.layout.profile_item;
    public static int progressPage = app.R.layout.progress_page;
    public static int recyclerList = app.R.layout.recycler_list;
    public static int recyclerListLinear = app.R.layout.recycler_list_linear;
    /**
     * recycler_panel uses snake case while its neighbours use camel case; the field name matches
     * the R entry exactly.
     */
    public static int recycler_panel = app.R.layout.recycler_panel;
    public static int refreshableList = app.R.layout.refreshable_list;
    public static int rootScreen = app.R.layout.root_screen;
    public static int singleText = app.R.layout.single_text;
    public static int splitPanel = app.R.layout.split_panel;
    public static int tabPager = app.R.layout.tab_pager;
    public static int textPair = app.R.layout.text_pair;
    public static int toolbar = app.R.layout.toolbar;
    public static int toolbarList = app.R.layout.toolbar_list;
    public static int twoText = app.R.layout.two_text;
    public static int videoPlayer = app.R.layout.video_player;
    public static int webPage = app.R.layout.web_page;
    /**
     * webPage and webViewScreen read different R entries, web_page and web_view_screen.
     */
    public static int webViewScreen = app.R.layout.web_view_screen;
}
