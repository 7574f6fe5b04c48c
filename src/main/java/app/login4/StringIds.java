/*
 * Holds integer ids for string resources in two groups: numeric constants whose field names spell
 * the same value in hexadecimal, and readable aliases copied from app.R.string when the class is
 * first initialised. Callers read the fields directly. The class is abstract and has no methods,
 * so it cannot be instantiated directly.
 */
package app.login4;

// String resource ids, named by their value.
public abstract class StringIds {

    /**
     * Each name is its value in hexadecimal: 0x7f130040 is 2130706432 + 1245248 = 2131951680. The
     * fields are public and not final, so any code can reassign one, and its name then no longer
     * matches its value.
     */
    public static int string7f130040 = 2131951680;
    public static int string7f130043 = 2131951683;
    public static int string7f130044 = 2131951684;
    public static int string7f13004c = 2131951692;
    public static int string7f13004d = 2131951693;
    public static int string7f13004e = 2131951694;
    public static int string7f13004f = 2131951695;
    public static int string7f130053 = 2131951699;
    public static int string7f130054 = 2131951700;
    public static int string7f130055 = 2131951701;
    public static int string7f13005d = 2131951709;
    public static int string7f130066 = 2131951718;
    public static int string7f1300ee = 2131951854;
    public static int string7f1300f5 = 2131951861;
    public static int string7f1300f6 = 2131951862;
    public static int string7f1300f8 = 2131951864;
    public static int string7f130146 = 2131951942;
    public static int string7f130147 = 2131951943;
    public static int string7f1301b3 = 2131952051;
    public static int string7f1301b4 = 2131952052;
    public static int string7f1302da = 2131952346;
    public static int string7f1302fb = 2131952379;
    public static int string7f130320 = 2131952416;

    // Readable names the callers use, read from R.
    public static int alertTitle = app.R.string.alertTitle;
    /**
     * These aliases are copied from app.R.string when StringIds is initialised. Reassigning one
     * changes only what later readers of the field see, not the resource it was copied from.
     */
    public static int confirmLabel = app.R.string.confirmLabel;
    public static int dismissLabel = app.R.string.dismissLabel;
    public static int errorMessageFormat = app.R.string.errorMessageFormat;
    public static int jwtMissingError = app.R.string.jwtMissingError;
    public static int logoutErrorMessage = app.R.string.logoutErrorMessage;
    public static int messageTitle = app.R.string.messageTitle;
    public static int negativeButtonText = app.R.string.negativeButtonText;
    public static int neutralLabel = app.R.string.neutralLabel;
    public static int noticeButton = app.R.string.noticeButton;
    public static int noticeMessage = app.R.string.noticeMessage;
    public static int noticeTitle = app.R.string.noticeTitle;
    public static int promptNegativeButton = app.R.string.promptNegativeButton;
    public static int promptSubtitle = app.R.string.promptSubtitle;
    public static int promptTitle = app.R.string.promptTitle;
    public static int sessionToken = app.R.string.sessionToken;
}
