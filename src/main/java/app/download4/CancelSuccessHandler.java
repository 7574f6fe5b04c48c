/*
 * One shared Function1 that receives the PodcastDownloadData from a finished delete and ignores
 * it. It returns Unit so it fits Kotlin's function interface.
 */
package app.download4;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import net.selsadex.fm92.db.entity.PodcastDownloadData;

import kotlin.Unit;

final class CancelSuccessHandler extends Lambda implements Function1 {
    public static final CancelSuccessHandler instance = new CancelSuccessHandler();

    CancelSuccessHandler() {
        super(1);
    }

    public final void onCancelComplete(PodcastDownloadData res) {
        // The result is ignored
    }

    @Override
    public Object invoke(Object p1) {
        // Any other argument type fails with ClassCastException; null reaches the empty handler
        // unchanged.
        onCancelComplete((PodcastDownloadData)p1);
        return Unit.INSTANCE;
    }
}
