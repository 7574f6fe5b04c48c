/*
 * Contract for topic subscription checks, per-article flags and a last-updated timestamp.
 */
package app.store2;

public interface ContentPrefs {
    boolean isSubscribedTo(String topicId);

    void setArticleFlag(String articleId, boolean flaggedForOffline);

    long getLastUpdated();

    void setLastUpdated(long timestamp);
}
