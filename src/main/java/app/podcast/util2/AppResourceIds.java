/*
 * Holds Android resource ids as public static int fields. Letter-named groups carry fixed numeric
 * literals, followed by descriptive names copied from the generated R class when this class is
 * initialized. Every upper-case letter and lower-case k to z has a base id plus suffixes 0 and 1;
 * lower-case a to j also have a suffix 2. Within each suffix run the values ascend from A to Z but
 * with gaps, so an id cannot be computed by offset from a neighbouring letter. No field is final,
 * so any class can reassign one and every later reader sees the new value.
 */
package app.podcast.util2;

/**
 * Abstract with no abstract members, so it cannot be created with new and its fields are read
 * statically. By value the literal runs do not overlap: lower-case base, then upper-case base,
 * lower-case 0, upper-case 0, lower-case 1, upper-case 1 and finally lower-case 2.
 */
public abstract class AppResourceIds {
    /**
     * Upper-case base ids ascend from 2131951853 for A to 2131952011 for Z. resIdUpperA + 1 is
     * 2131951854, which matches no field, because B sits at 2131951855.
     */
    public static int resIdUpperA   = 2131951853;
    /**
     * The upper-case 0 run starts one above resIdLowerZ0. Its A to F entries are consecutive, so
     * resIdUpperA0 + 5 equals resIdUpperF0 at 2131952234.
     */
    public static int resIdUpperA0  = 2131952229;
    /**
     * The upper-case 1 run starts at 2131952299, two above resIdLowerZ1 at 2131952297; A1 to D1
     * alone span up to 2131952317.
     */
    public static int resIdUpperA1  = 2131952299;

    public static int resIdUpperB   = 2131951855;
    public static int resIdUpperB0  = 2131952230;
    public static int resIdUpperB1  = 2131952301;

    public static int resIdUpperC   = 2131951858;
    public static int resIdUpperC0  = 2131952231;
    public static int resIdUpperC1  = 2131952311;

    public static int resIdUpperD   = 2131951859;
    public static int resIdUpperD0  = 2131952232;
    public static int resIdUpperD1  = 2131952317;

    public static int resIdUpperE   = 2131951863;
    public static int resIdUpperE0  = 2131952233;
    /**
     * E1 through K1 form a consecutive stretch from 2131952321 to 2131952327; an offset of one
     * works only inside it.
     */
    public static int resIdUpperE1  = 2131952321;

    public static int resIdUpperF   = 2131951866;
    public static int resIdUpperF0  = 2131952234;
    public static int resIdUpperF1  = 2131952322;

    public static int resIdUpperG   = 2131951867;
    /**
     * G0 sits 4 above F0, 2131952234 to 2131952238, so the consecutive start of the 0 run ends at
     * F.
     */
    public static int resIdUpperG0  = 2131952238;
    public static int resIdUpperG1  = 2131952323;

    public static int resIdUpperH   = 2131951868;
    public static int resIdUpperH0  = 2131952241;
    public static int resIdUpperH1  = 2131952324;

    public static int resIdUpperI   = 2131951870;
    public static int resIdUpperI0  = 2131952242;
    public static int resIdUpperI1  = 2131952325;

    /**
     * Between resIdUpperI at 2131951870 and resIdUpperJ at 2131951952 lies a gap of 82, the
     * largest among the upper-case base ids.
     */
    public static int resIdUpperJ   = 2131951952;
    public static int resIdUpperJ0  = 2131952246;
    public static int resIdUpperJ1  = 2131952326;

    public static int resIdUpperK   = 2131951954;
    public static int resIdUpperK0  = 2131952247;
    public static int resIdUpperK1  = 2131952327;

    public static int resIdUpperL   = 2131951961;
    public static int resIdUpperL0  = 2131952248;
    /**
     * L1 jumps by 11 from K1, 2131952327 to 2131952338.
     */
    public static int resIdUpperL1  = 2131952338;

    public static int resIdUpperM   = 2131951963;
    /**
     * From M0 at 2131952251 to Z0 at 2131952264 the 0 run is consecutive, fourteen values in a
     * row.
     */
    public static int resIdUpperM0  = 2131952251;
    public static int resIdUpperM1  = 2131952339;

    /**
     * Base ids for N, O and P are consecutive, 2131951965 to 2131951967.
     */
    public static int resIdUpperN   = 2131951965;
    public static int resIdUpperN0  = 2131952252;
    public static int resIdUpperN1  = 2131952340;

    public static int resIdUpperO   = 2131951966;
    public static int resIdUpperO0  = 2131952253;
    public static int resIdUpperO1  = 2131952341;

    public static int resIdUpperP   = 2131951967;
    public static int resIdUpperP0  = 2131952254;
    public static int resIdUpperP1  = 2131952343;

    /**
     * Q jumps by 25 from P, 2131951967 to 2131951992.
     */
    public static int resIdUpperQ   = 2131951992;
    public static int resIdUpperQ0  = 2131952255;
    public static int resIdUpperQ1  = 2131952344;

    public static int resIdUpperR   = 2131951993;
    public static int resIdUpperR0  = 2131952256;
    public static int resIdUpperR1  = 2131952348;

    /**
     * S sits 8 above R; from T at 2131952005 to Z at 2131952011 the base ids are consecutive.
     */
    public static int resIdUpperS   = 2131952001;
    public static int resIdUpperS0  = 2131952257;
    public static int resIdUpperS1  = 2131952356;

    public static int resIdUpperT   = 2131952005;
    public static int resIdUpperT0  = 2131952258;
    public static int resIdUpperT1  = 2131952357;

    public static int resIdUpperU   = 2131952006;
    public static int resIdUpperU0  = 2131952259;
    public static int resIdUpperU1  = 2131952358;

    public static int resIdUpperV   = 2131952007;
    public static int resIdUpperV0  = 2131952260;
    public static int resIdUpperV1  = 2131952359;

    public static int resIdUpperW   = 2131952008;
    public static int resIdUpperW0  = 2131952261;
    public static int resIdUpperW1  = 2131952360;

    public static int resIdUpperX   = 2131952009;
    public static int resIdUpperX0  = 2131952262;
    public static int resIdUpperX1  = 2131952361;

    public static int resIdUpperY   = 2131952010;
    public static int resIdUpperY0  = 2131952263;
    public static int resIdUpperY1  = 2131952363;

    public static int resIdUpperZ   = 2131952011;
    public static int resIdUpperZ0  = 2131952264;
    /**
     * Z1 at 2131952380 is 17 above Y1 and is the highest upper-case value; the lower-case 2 run
     * begins just above it at 2131952384.
     */
    public static int resIdUpperZ1  = 2131952380;

    /**
     * resIdLowerA at 2131951643 is the smallest literal in the class. Groups a to j carry four
     * members, while k to z have only base, 0 and 1, so code that picks a 2 member by letter has
     * to stop at j.
     */
    public static int resIdLowerA   = 2131951643;
    /**
     * The lower-case 0 run opens with wide steps: a0 to b0 is 32 apart, and c0 to d0 is 129 apart.
     */
    public static int resIdLowerA0  = 2131952014;
    public static int resIdLowerA1  = 2131952267;
    /**
     * The lower-case 2 run ends at j2, 2131952420, the largest literal in the class.
     */
    public static int resIdLowerA2  = 2131952384;

    public static int resIdLowerB   = 2131951644;
    public static int resIdLowerB0  = 2131952046;
    public static int resIdLowerB1  = 2131952270;
    public static int resIdLowerB2  = 2131952385;

    public static int resIdLowerC   = 2131951649;
    public static int resIdLowerC0  = 2131952053;
    /**
     * Lower-case 1 values from c1 at 2131952271 to q1 at 2131952285 are consecutive, fifteen in a
     * row.
     */
    public static int resIdLowerC1  = 2131952271;
    /**
     * c2 jumps by 24 from b2, 2131952385 to 2131952409.
     */
    public static int resIdLowerC2  = 2131952409;

    public static int resIdLowerD   = 2131951659;
    public static int resIdLowerD0  = 2131952182;
    public static int resIdLowerD1  = 2131952272;
    public static int resIdLowerD2  = 2131952410;

    public static int resIdLowerE   = 2131951663;
    public static int resIdLowerE0  = 2131952186;
    public static int resIdLowerE1  = 2131952273;
    public static int resIdLowerE2  = 2131952411;

    public static int resIdLowerF   = 2131951665;
    public static int resIdLowerF0  = 2131952189;
    public static int resIdLowerF1  = 2131952274;
    public static int resIdLowerF2  = 2131952413;

    public static int resIdLowerG   = 2131951667;
    public static int resIdLowerG0  = 2131952190;
    public static int resIdLowerG1  = 2131952275;
    public static int resIdLowerG2  = 2131952414;

    public static int resIdLowerH   = 2131951670;
    public static int resIdLowerH0  = 2131952191;
    public static int resIdLowerH1  = 2131952276;
    public static int resIdLowerH2  = 2131952415;

    /**
     * Base i sits 12 above h, j sits 22 above i, and k just one above j.
     */
    public static int resIdLowerI   = 2131951682;
    public static int resIdLowerI0  = 2131952192;
    public static int resIdLowerI1  = 2131952277;
    /**
     * i2 and j2 are adjacent, 2131952419 and 2131952420, after a gap of 4 from h2.
     */
    public static int resIdLowerI2  = 2131952419;

    public static int resIdLowerJ   = 2131951704;
    public static int resIdLowerJ0  = 2131952193;
    public static int resIdLowerJ1  = 2131952278;
    public static int resIdLowerJ2  = 2131952420;

    public static int resIdLowerK   = 2131951705;
    /**
     * k0 is 4 above j0, 2131952193 to 2131952197; l0 through r0 then run consecutively up to
     * 2131952204.
     */
    public static int resIdLowerK0  = 2131952197;
    public static int resIdLowerK1  = 2131952279;

    /**
     * resIdLowerL at 2131951804 is 99 above k, the widest gap between neighbouring lower-case base
     * ids.
     */
    public static int resIdLowerL   = 2131951804;
    public static int resIdLowerL0  = 2131952198;
    public static int resIdLowerL1  = 2131952280;

    public static int resIdLowerM   = 2131951831;
    public static int resIdLowerM0  = 2131952199;
    public static int resIdLowerM1  = 2131952281;

    /**
     * Base ids n through s are consecutive, 2131951833 to 2131951838.
     */
    public static int resIdLowerN   = 2131951833;
    public static int resIdLowerN0  = 2131952200;
    public static int resIdLowerN1  = 2131952282;

    public static int resIdLowerO   = 2131951834;
    public static int resIdLowerO0  = 2131952201;
    public static int resIdLowerO1  = 2131952283;

    public static int resIdLowerP   = 2131951835;
    public static int resIdLowerP0  = 2131952202;
    public static int resIdLowerP1  = 2131952284;

    public static int resIdLowerQ   = 2131951836;
    public static int resIdLowerQ0  = 2131952203;
    public static int resIdLowerQ1  = 2131952285;

    public static int resIdLowerR   = 2131951837;
    public static int resIdLowerR0  = 2131952204;
    /**
     * r1 is 4 above q1, 2131952285 to 2131952289; s1 to z1 then run consecutively up to
     * 2131952297.
     */
    public static int resIdLowerR1  = 2131952289;

    public static int resIdLowerS   = 2131951838;
    /**
     * s0 jumps 17 above r0, 2131952204 to 2131952221; s0 to z0 are consecutive and end at
     * 2131952228.
     */
    public static int resIdLowerS0  = 2131952221;
    public static int resIdLowerS1  = 2131952290;

    public static int resIdLowerT   = 2131951840;
    public static int resIdLowerT0  = 2131952222;
    public static int resIdLowerT1  = 2131952291;

    /**
     * Base ids u through x are consecutive, 2131951841 to 2131951844.
     */
    public static int resIdLowerU   = 2131951841;
    public static int resIdLowerU0  = 2131952223;
    public static int resIdLowerU1  = 2131952292;

    public static int resIdLowerV   = 2131951842;
    public static int resIdLowerV0  = 2131952224;
    public static int resIdLowerV1  = 2131952293;

    public static int resIdLowerW   = 2131951843;
    public static int resIdLowerW0  = 2131952225;
    public static int resIdLowerW1  = 2131952294;

    public static int resIdLowerX   = 2131951844;
    public static int resIdLowerX0  = 2131952226;
    public static int resIdLowerX1  = 2131952295;

    /**
     * y skips one value after x, at 2131951846, and z follows y directly; z still stays below
     * resIdUpperA.
     */
    public static int resIdLowerY   = 2131951846;
    public static int resIdLowerY0  = 2131952227;
    public static int resIdLowerY1  = 2131952296;

    public static int resIdLowerZ   = 2131951847;
    public static int resIdLowerZ0  = 2131952228;
    public static int resIdLowerZ1  = 2131952297;

    // Readable names the callers use, read from R.
    public static int acceptLabel = app.R.string.acceptLabel;
    /**
     * Unlike the letter groups these carry no literal, so their values follow R when the resource
     * set is rebuilt, while the letter groups keep their fixed numbers.
     */
    public static int accessError = app.R.string.accessError;
    public static int accountErrorMessage = app.R.string.accountErrorMessage;
    public static int accountErrorTitle = app.R.string.accountErrorTitle;
    public static int accountFooterText = app.R.string.accountFooterText;
    public static int accountHeaderText = app.R.string.accountHeaderText;
    public static int accountTitle = app.R.string.accountTitle;
    public static int actionButtonLabel = app.R.string.actionButtonLabel;
    public static int actionLabel = app.R.string.actionLabel;
    public static int backgroundDataSettingsError = app.R.string.backgroundDataSettingsError;
    public static int batterySettingsError = app.R.string.batterySettingsError;
    public static int bluetoothPermissionMessage = app.R.string.bluetoothPermissionMessage;
    public static int bluetoothPermissionNegative = app.R.string.bluetoothPermissionNegative;
    public static int bluetoothPermissionPositive = app.R.string.bluetoothPermissionPositive;
    public static int bluetoothPermissionTitle = app.R.string.bluetoothPermissionTitle;
    public static int booleanChoiceMessage = app.R.string.booleanChoiceMessage;
    public static int booleanChoiceTitle = app.R.string.booleanChoiceTitle;
    public static int briroRexTitle = app.R.string.briroRexTitle;
    public static int cancelLabel = app.R.string.cancelLabel;
    public static int clipsCarouselTitle = app.R.string.clipsCarouselTitle;
    public static int clipsDataSectionTitle = app.R.string.clipsDataSectionTitle;
    public static int clipsGridTitle = app.R.string.clipsGridTitle;
    public static int closeLabel = app.R.string.closeLabel;
    public static int confirmDialogButton = app.R.string.confirmDialogButton;
    public static int confirmDialogMessage = app.R.string.confirmDialogMessage;
    public static int confirmDialogTitle = app.R.string.confirmDialogTitle;
    public static int confirmLabel = app.R.string.confirmLabel;
    public static int connectingLabel = app.R.string.connectingLabel;
    public static int connectionErrorMessage = app.R.string.connectionErrorMessage;
    public static int declineLabel = app.R.string.declineLabel;
    public static int defaultContentText = app.R.string.defaultContentText;
    public static int defaultErrorMessage = app.R.string.defaultErrorMessage;
    public static int defaultMessage = app.R.string.defaultMessage;
    public static int defaultTitle = app.R.string.defaultTitle;
    public static int dialogMessage = app.R.string.dialogMessage;
    public static int dismissLabel = app.R.string.dismissLabel;
    public static int downloadLabel = app.R.string.downloadLabel;
    public static int downloadedTitle = app.R.string.downloadedTitle;
    public static int downloadingLabel = app.R.string.downloadingLabel;
    public static int downloadsGroupText = app.R.string.downloadsGroupText;
    public static int emptyEventsText = app.R.string.emptyEventsText;
    public static int errorMessage = app.R.string.errorMessage;
    public static int errorTitle = app.R.string.errorTitle;
    /**
     * Declarations run alphabetically, so the tab titles appear as first, fourth, second, third
     * rather than in tab order.
     */
    public static int firstTabTitle = app.R.string.firstTabTitle;
    public static int followLabel = app.R.string.followLabel;
    public static int followingLabel = app.R.string.followingLabel;
    public static int fourthTabTitle = app.R.string.fourthTabTitle;
    public static int genericError = app.R.string.genericError;
    public static int genericErrorMessage = app.R.string.genericErrorMessage;
    public static int helpTitle = app.R.string.helpTitle;
    public static int infoMessage = app.R.string.infoMessage;
    public static int infoTitle = app.R.string.infoTitle;
    public static int labelEarlier = app.R.string.labelEarlier;
    public static int labelLater = app.R.string.labelLater;
    public static int labelLive = app.R.string.labelLive;
    public static int labelNoShow = app.R.string.labelNoShow;
    public static int labelToday = app.R.string.labelToday;
    public static int loadingMessage = app.R.string.loadingMessage;
    public static int loadingToastMessage = app.R.string.loadingToastMessage;
    /**
     * logged_out_message, logged_out_title, podcast_detail_title and see_all keep the snake_case
     * spelling of the R fields they read.
     */
    public static int logged_out_message = app.R.string.logged_out_message;
    public static int logged_out_title = app.R.string.logged_out_title;
    public static int login = app.R.string.login;
    public static int networkError = app.R.string.networkError;
    public static int noConnection = app.R.string.noConnection;
    public static int noConnectionError = app.R.string.noConnectionError;
    public static int noticeMessage = app.R.string.noticeMessage;
    public static int noticeTitle = app.R.string.noticeTitle;
    public static int notifyHiddenLabel = app.R.string.notifyHiddenLabel;
    public static int notifyOnLabel = app.R.string.notifyOnLabel;
    public static int notifyPendingLabel = app.R.string.notifyPendingLabel;
    public static int openUrlError = app.R.string.openUrlError;
    public static int optionButton = app.R.string.optionButton;
    public static int optionMessage = app.R.string.optionMessage;
    public static int optionTitle = app.R.string.optionTitle;
    public static int pairMessage = app.R.string.pairMessage;
    public static int pairTitle = app.R.string.pairTitle;
    /**
     * The only entry read from R.raw rather than R.string, and its name differs from its R field
     * permission_icon.
     */
    public static int permissionIcon = app.R.raw.permission_icon;
    public static int playLabel = app.R.string.playLabel;
    public static int playbackError = app.R.string.playbackError;
    public static int playingLabel = app.R.string.playingLabel;
    public static int podcastQueueTitle = app.R.string.podcastQueueTitle;
    public static int podcast_detail_title = app.R.string.podcast_detail_title;
    public static int podcastsTitle = app.R.string.podcastsTitle;
    public static int primaryActionMessage = app.R.string.primaryActionMessage;
    public static int privacyTitle = app.R.string.privacyTitle;
    public static int promptButton = app.R.string.promptButton;
    public static int promptMessage = app.R.string.promptMessage;
    public static int promptTitle = app.R.string.promptTitle;
    public static int queueLabel = app.R.string.queueLabel;
    public static int queuedLabel = app.R.string.queuedLabel;
    public static int queuedTitle = app.R.string.queuedTitle;
    public static int radioTitle = app.R.string.radioTitle;
    public static int recentlyPlayedTitle = app.R.string.recentlyPlayedTitle;
    public static int removeDownloadLabel = app.R.string.removeDownloadLabel;
    public static int resIdMessage = app.R.string.resIdMessage;
    public static int restrictionError = app.R.string.restrictionError;
    public static int searchErrorMessage = app.R.string.searchErrorMessage;
    public static int searchHint = app.R.string.searchHint;
    public static int searchHintMessage = app.R.string.searchHintMessage;
    public static int searchHintTitle = app.R.string.searchHintTitle;
    public static int searchHistoryAction = app.R.string.searchHistoryAction;
    public static int searchHistoryTitle = app.R.string.searchHistoryTitle;
    public static int secondTabTitle = app.R.string.secondTabTitle;
    public static int secondaryActionMessage = app.R.string.secondaryActionMessage;
    public static int secondaryConfirmButton = app.R.string.secondaryConfirmButton;
    public static int secondaryConfirmMessage = app.R.string.secondaryConfirmMessage;
    public static int secondaryConfirmTitle = app.R.string.secondaryConfirmTitle;
    public static int see_all = app.R.string.see_all;
    public static int serverError = app.R.string.serverError;
    public static int shareLabel = app.R.string.shareLabel;
    public static int showNotificationText = app.R.string.showNotificationText;
    public static int singleChoiceButton = app.R.string.singleChoiceButton;
    public static int sleepTimer10Min = app.R.string.sleepTimer10Min;
    public static int sleepTimer15Min = app.R.string.sleepTimer15Min;
    public static int sleepTimer30Min = app.R.string.sleepTimer30Min;
    public static int sleepTimer45Min = app.R.string.sleepTimer45Min;
    /**
     * Alphabetical order puts sleepTimer5Min after sleepTimer45Min; code that lists the timer
     * choices by minutes has to order them itself.
     */
    public static int sleepTimer5Min = app.R.string.sleepTimer5Min;
    public static int sleepTimer60Min = app.R.string.sleepTimer60Min;
    public static int sleepTimerOff = app.R.string.sleepTimerOff;
    public static int successMessage = app.R.string.successMessage;
    public static int successTitle = app.R.string.successTitle;
    public static int termsTitle = app.R.string.termsTitle;
    public static int tertiaryActionMessage = app.R.string.tertiaryActionMessage;
    public static int textInputAction = app.R.string.textInputAction;
    public static int textWithScratch = app.R.string.textWithScratch;
    public static int thirdTabTitle = app.R.string.thirdTabTitle;
    public static int timedAlertMessage = app.R.string.timedAlertMessage;
    public static int timedAlertTitle = app.R.string.timedAlertTitle;
    public static int timedConfirmButton = app.R.string.timedConfirmButton;
    public static int timedConfirmMessage = app.R.string.timedConfirmMessage;
    public static int timedConfirmTitle = app.R.string.timedConfirmTitle;
    public static int timedMessageTitle = app.R.string.timedMessageTitle;
    public static int timedNoticeMessage = app.R.string.timedNoticeMessage;
    public static int timedNoticeTitle = app.R.string.timedNoticeTitle;
    public static int timedTextDefaultTitle = app.R.string.timedTextDefaultTitle;
    public static int titleLabel = app.R.string.titleLabel;
    public static int toolbarTitle = app.R.string.toolbarTitle;
    public static int trackArtistFormat = app.R.string.trackArtistFormat;
    public static int warningMessage = app.R.string.warningMessage;
    public static int warningTitle = app.R.string.warningTitle;
}
