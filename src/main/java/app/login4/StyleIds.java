package app.login4;

// Style resource ids, named by their value.
public abstract class StyleIds {

    /**
     * Public and not final, so code can reassign it.
     */
    public static int style7f140025 = 2132017189;

}
