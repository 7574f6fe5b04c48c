/*
 * Defines a detail screen fed episode data by bind and a listener plus error display by attach,
 * cleared by unbind, that also receives podcast and content events.
 */
package app.downloads2;

import app.content.PodcastClipsData;
import app.content.state.ContentEventHandler;
import app.downloads.PodcastListener;
import app.podcast.series.SeriesSelectListener;
import app.view.base.ViewHost;

import ui.dialog.ErrorDialogDisplay;

public interface DownloadContract extends ViewHost, PodcastListener, ContentEventHandler {

    public void bind(PodcastClipsData podcastClipsData);

    public void attach(SeriesSelectListener seriesSelectListener, ErrorDialogDisplay errorDialogDisplay);

    void unbind();
}
