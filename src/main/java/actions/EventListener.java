package actions;

/**
 * A listener for the events of the home lists, kept by EventRouter for the screen that shows
 * them.
 */
public interface EventListener {
}
