package actions;

/**
 * Declares nothing of its own beyond what screen.ScreenTracker provides.
 */
public interface ScreenListener extends screen.ScreenTracker {
}
