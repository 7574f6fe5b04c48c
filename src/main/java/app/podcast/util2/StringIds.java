/*
 * Provides string-related identifiers. The res_ literals are named by their hexadecimal value,
 * e.g. 0x7F120006 is 2131886086. The readable names copy app.R at class initialization. Three of
 * them read R.raw entries rather than R.string, so they are not string resources even though they
 * live here.
 */
package app.podcast.util2;

public abstract class StringIds {
  public static int res_7f120006 = 2131886086;

  public static int res_7f120007 = 2131886087;

  public static int res_7f120009 = 2131886089;

  public static int res_7f12000a = 2131886090;

  public static int res_7f12000b = 2131886091;

    // Readable names the callers use, read from R.
    public static int bluetoothPermissionMessage = app.R.string.bluetoothPermissionMessage;
    /**
     * Reads R.raw.permission_icon, not a string, despite sitting among the permission message
     * fields.
     */
    public static int bluetoothPermissionIcon = app.R.raw.permission_icon;
    public static int bluetoothPermissionSettingsMessage = app.R.string.bluetoothPermissionSettingsMessage;
    public static int bluetoothPermissionSettingsTitle = app.R.string.bluetoothPermissionSettingsTitle;
    public static int bluetoothPermissionTitle = app.R.string.bluetoothPermissionTitle;
    /**
     * likedAnimation and unlikedAnimation also come from R.raw, not from R.string.
     */
    public static int likedAnimation = app.R.raw.liked;
    public static int unlikedAnimation = app.R.raw.unliked;
}
