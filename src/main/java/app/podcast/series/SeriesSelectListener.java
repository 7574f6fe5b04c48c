package app.podcast.series;

import podcast.download.ui.PodcastItemActions;

/**
 * Listener for handling series item interaction and its actions.
 */
public interface SeriesSelectListener extends PodcastItemActions {

    /**
     * triggered when a series is selected
     *
     * @param seriesId   id of the series to load
     */
    void onSeriesSelected(String seriesId);
}
