package app.podcast.util2;

// Navigation animations the callers read by name, read from R. Mutable like the other id holders.
public abstract class AttrIds {
    public static int enterAnim = app.R.anim.sheet_enter;
    public static int exitAnim = app.R.anim.sheet_exit;
    public static int popEnterAnim = app.R.anim.sheet_pop_enter;
    public static int popExitAnim = app.R.anim.sheet_pop_exit;
}
