package app.podcast.util2;

/**
 * The field is not final, so it can be reassigned and cannot serve as a case label.
 */
public abstract class StyleIds {
  /**
   * The name's hex matches the value: 0x7f100002 = 2131755010.
   */
  public static int res_7f100002 = 2131755010;

    // Readable names the callers use, read from R.
    public static int dialog = app.R.style.DialogTheme;
    public static int trackDialog = app.R.style.TrackDialogTheme;
}
