/*
 * Extends the clip actions with back navigation and load-more paging hooks.
 */
package podcast.download.ui;

import app.scroll.LoadMoreListener;

public interface PodcastItemActions extends PodcastActions, LoadMoreListener {
    public void onBack();
}
