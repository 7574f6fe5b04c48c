package app.download4;

import hl.l_2;

import il.q_2;

import net.selsadex.fm92.db.entity.PodcastDownloadData;

import uk.w_2;

/**
 * Success callback for cancelled downloads. invoke casts to PodcastDownloadData, so other types
 * throw ClassCastException.
 */
final class CancelSuccessHandler extends q_2 implements l_2 {
    public static final CancelSuccessHandler instance = new CancelSuccessHandler();

    CancelSuccessHandler() {
        super(1);
    }

    public final void onCancelComplete(PodcastDownloadData res) {
        // The result is ignored
    }

    @Override
    public Object invoke(Object p1) {
        onCancelComplete((PodcastDownloadData)p1);
        return w_2.a;
    }
}
