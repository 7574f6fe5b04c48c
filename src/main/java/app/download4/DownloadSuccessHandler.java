/*
 * A single stateless Function1 that takes the PodcastDownloadData produced by a finished download
 * and drops it. invoke casts the argument, calls the empty handler and returns Unit.
 */
package app.download4;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import net.selsadex.fm92.db.entity.PodcastDownloadData;

import kotlin.Unit;

final class DownloadSuccessHandler extends Lambda implements Function1 {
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
        return Unit.INSTANCE;
    }
}
