/*
 * Provides drawable identifiers as public static int fields. The first run holds res_ literals
 * whose names are their values in hexadecimal, in ascending order. The second run copies values
 * from app.R.drawable at class initialization, so those always match the generated R. Some
 * readable names differ from the R entry they read, and one R entry is exposed under two names.
 * The fields are not final, so any code can reassign them, and later readers see the new value.
 */
package app.podcast.util2;

public abstract class DrawableIds {
  /**
   * 0x7F080000 is 2131230720; adding 0x62 (98) gives 2131230818, and the next field adds one more
   * for 0x63.
   */
  public static int res_7f080062 = 2131230818;

  public static int res_7f080063 = 2131230819;

  public static int res_7f080171 = 2131231089;

  public static int res_7f080172 = 2131231090;

  public static int res_7f080173 = 2131231091;

  /**
   * Suffix 0x174 is skipped, so the value jumps by two from 2131231091 to 2131231093.
   */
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

  /**
   * The suffix leaps from 0x1CD to 0x266, a gap of 153, so the values jump from 2131231181 to
   * 2131231334.
   */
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

  /**
   * This is the largest literal in the class: 0x355 is 853 above the base 2131230720, giving
   * 2131231573.
   */
  public static int res_7f080355 = 2131231573;

    // Readable names the callers use, read from R.
    public static int addToQueueIcon = app.R.drawable.add_to_queue_icon;
    /**
     * The value is read from R when the class first initializes, so a rebuilt R changes it with no
     * edit here.
     */
    public static int artworkPlaceholder = app.R.drawable.artwork_placeholder;
    public static int backIcon = app.R.drawable.back_icon;
    public static int categoryIconFallback = app.R.drawable.category_icon_fallback;
    public static int company_logo = app.R.drawable.company_logo;
    public static int confirmIcon = app.R.drawable.confirm_icon;
    public static int defaultArtwork = app.R.drawable.default_artwork;
    public static int defaultIcon = app.R.drawable.default_icon;
    public static int defaultImage = app.R.drawable.default_image;
    public static int defaultStationLogo = app.R.drawable.default_station_logo;
    public static int dialogIcon = app.R.drawable.dialog_icon;
    /**
     * download and downloadIcon read different R entries, as do downloaded and downloadedIcon, and
     * forward and icForward, so the names in each pair are not interchangeable.
     */
    public static int download = app.R.drawable.download;
    public static int downloadIcon = app.R.drawable.download_icon;
    public static int downloaded = app.R.drawable.downloaded;
    public static int downloadedIcon = app.R.drawable.downloaded_icon;
    /**
     * From here to drawableUpperY the field name does not reveal the R entry, so search by the R
     * name (download_start, download_pending, download_remove, download_stop,
     * episode_cover_placeholder) to find these.
     */
    public static int drawableR = app.R.drawable.download_start;
    public static int drawableU = app.R.drawable.download_pending;
    public static int drawableUpperJ = app.R.drawable.download_remove;
    public static int drawableUpperN = app.R.drawable.download_stop;
    public static int drawableUpperY = app.R.drawable.episode_cover_placeholder;
    public static int followIcon = app.R.drawable.follow_icon;
    public static int followingIcon = app.R.drawable.following_icon;
    public static int forward = app.R.drawable.forward;
    public static int icForward = app.R.drawable.ic_forward;
    public static int icNotification = app.R.drawable.ic_notification;
    public static int icPause = app.R.drawable.ic_pause;
    public static int icPlay = app.R.drawable.ic_play;
    public static int icRewind = app.R.drawable.ic_rewind;
    public static int ic_delete_history = app.R.drawable.ic_delete_history;
    public static int ic_search_history = app.R.drawable.ic_search_history;
    public static int ic_see_all = app.R.drawable.ic_see_all;
    public static int iconFollow = app.R.drawable.icon_follow;
    public static int iconFollowed = app.R.drawable.icon_followed;
    public static int imagePlaceholder = app.R.drawable.image_placeholder;
    public static int likeFilledIcon = app.R.drawable.like_filled_icon;
    public static int likeOutlineIcon = app.R.drawable.like_outline_icon;
    public static int loginPerkDownload = app.R.drawable.login_perk_download;
    public static int loginPerkDownloadRow = app.R.drawable.login_perk_download_row;
    public static int loginPerkHeart = app.R.drawable.login_perk_heart;
    public static int loginPerkHeartRow = app.R.drawable.login_perk_heart_row;
    public static int notificationIcon = app.R.drawable.notification_icon;
    public static int optionIcon = app.R.drawable.option_icon;
    public static int pauseIcon = app.R.drawable.pause_icon;
    public static int placeholderImage = app.R.drawable.placeholder_image;
    public static int placeholder_featured = app.R.drawable.placeholder_featured;
    public static int placeholder_podcast = app.R.drawable.placeholder_podcast;
    public static int playIcon = app.R.drawable.play_icon;
    public static int queueIcon = app.R.drawable.queue_icon;
    public static int queuedIcon = app.R.drawable.queued_icon;
    public static int rewind = app.R.drawable.rewind;
    public static int scratch = app.R.drawable.scratch;
    public static int searchIcon = app.R.drawable.search_icon;
    public static int secondaryConfirmIcon = app.R.drawable.secondary_confirm_icon;
    public static int stationPlaceholder = app.R.drawable.station_placeholder;
    public static int statusIcon = app.R.drawable.status_icon;
    public static int timedAlertIcon = app.R.drawable.timed_alert_icon;
    public static int timedConfirmIcon = app.R.drawable.timed_confirm_icon;
    public static int timedMessageIcon = app.R.drawable.timed_message_icon;
    public static int timedNoticeIcon = app.R.drawable.timed_notice_icon;
    public static int timedTextIcon = app.R.drawable.timed_text_icon;
    public static int timerIcon = app.R.drawable.timer_icon;
    public static int toolbarIcon = app.R.drawable.toolbar_icon;
    /**
     * Reads the same R.drawable.toolbar_icon as toolbarIcon just above, so the two fields start
     * equal; because neither is final, reassigning one does not change the other.
     */
    public static int toolbar_icon = app.R.drawable.toolbar_icon;
    public static int topicPlaceholder = app.R.drawable.topic_placeholder;
    public static int trackArtPlaceholder = app.R.drawable.track_art_placeholder;
    public static int videoLinkIcon = app.R.drawable.video_link_icon;
}
