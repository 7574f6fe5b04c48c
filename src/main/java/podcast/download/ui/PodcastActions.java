/*
 * Contract for the actions a podcast clip list can trigger, each taking the clip it concerns;
 * PodcastItemPresenter implements all of them.
 */
package podcast.download.ui;

import app.content.PodcastClipsData;

public interface PodcastActions {
    public void download(PodcastClipsData data);
    public void remove(PodcastClipsData data);
    public void play(PodcastClipsData data);
    public void showDialog(PodcastClipsData data);
    public void select(PodcastClipsData data);
    public void seek(PodcastClipsData data, long pos);
    public void copyLink(PodcastClipsData data);
    public void noNetwork();
}
