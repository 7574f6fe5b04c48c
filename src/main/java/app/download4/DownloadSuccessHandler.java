package app.download4;

import hl.l_2;

import il.q_2;

import net.selsadex.fm92.db.entity.PodcastDownloadData;

import uk.w_2;

/**
 * Success callback for downloads. invoke casts its argument to PodcastDownloadData, so any other
 * type throws ClassCastException.
 */
final class DownloadSuccessHandler extends q_2 implements l_2 {
    public static final DownloadSuccessHandler instance = new DownloadSuccessHandler();

    DownloadSuccessHandler() {
        super(1);
    }

    public final void onDownloadComplete(PodcastDownloadData res) {
        // The result is ignored
    }

    @Override
    public Object invoke(Object p1) {
        onDownloadComplete((PodcastDownloadData) p1);
        return w_2.a;
    }
}
