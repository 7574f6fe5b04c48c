package search3;

/**
 * A listener for genre picks in the home lists, kept by EventRouter for the screen that shows
 * them.
 */
public interface GenreListener {
}
