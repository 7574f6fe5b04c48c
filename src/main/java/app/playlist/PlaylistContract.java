/*
 * Defines a playlist screen that takes a listener, renders load results and unbinds.
 */
package app.playlist;

import app.syvitia.fragment.PodcastActions;
import app.view.base.ViewHost;

public interface PlaylistContract extends ViewHost {

    void setListener(PodcastActions podcastActions);

    void render(LoadResult loadResult);

    void unbind();
}
