package app.login4;

// Animation resource ids, named by their value.
public abstract class AnimIds {

    /**
     * Fields are public and not final, so readers always see the current value.
     */
    public static int anim7f010028 = 2130772008;
    public static int anim7f01002b = 2130772011;
    public static int anim7f010030 = 2130772016;

}
