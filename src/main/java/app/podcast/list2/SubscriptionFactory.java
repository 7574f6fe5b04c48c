/*
 * Singleton three-argument function that BaseListViewModel.setCarousel passes to replaceItems,
 * which calls it to rebuild each ClipsCarousel from the new data.
 */
package app.podcast.list2;

import app.content.ClipsCarousel;
import app.content.ContainerItem;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

final class SubscriptionFactory extends Lambda implements Function3 {
    public static final SubscriptionFactory INSTANCE = new SubscriptionFactory();

    /**
     * Title and message are ignored but must be non-null; only the list goes into the new
     * ClipsCarousel.
     */
    public final ContainerItem create(String ignoredTitle, List list, String ignoredMessage) {
        Intrinsics.checkNotNullParameter(ignoredTitle, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(list, "list");
        Intrinsics.checkNotNullParameter(ignoredMessage, "<anonymous parameter 2>");
        return new ClipsCarousel(list);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        return create((String) p1, (List) p2, (String) p3);
    }

    SubscriptionFactory() {
        super(3);
    }
}
