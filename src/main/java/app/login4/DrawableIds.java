package app.login4;

// Drawable resource ids, named by their value.
public abstract class DrawableIds {

    /**
     * Fields are public and not final, so code can reassign them.
     */
    public static int drawable7f08010e = 2131230990;
    public static int drawable7f0801a5 = 2131231141;
    public static int drawable7f0801a6 = 2131231142;

}
