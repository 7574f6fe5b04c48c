package resources;

// Animation resources the callers read by name, read from R. Mutable like the other id holders.
public abstract class AnimationIds {
    public static int dialogAnimation = app.R.raw.dialog_animation;
}
