/*
 * Creates PodcastItem instances from a name; both methods build a new item the same way.
 */
package app.podcast.util;

public abstract class PodcastItemFactory {
    public static final PodcastItem createItem(String name) {
        return new PodcastItem(name);
    }

    public static final PodcastItem createItemCopy(String name) {
        return new PodcastItem(name);
    }
}
