package res;

// Drawable resources the callers read by name, read from R. Mutable like the other id holders.
public abstract class Drawables {
    public static int defaultCover = app.R.drawable.default_cover;
    public static int defaultStationLogo = app.R.drawable.default_station_logo;
    public static int episode_placeholder = app.R.drawable.episode_placeholder;
    public static int ic_close = app.R.drawable.ic_close;
}
