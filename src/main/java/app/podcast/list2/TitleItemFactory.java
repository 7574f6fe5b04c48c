/*
 * Singleton three-argument function that BaseListViewModel.setLatest passes to replaceItems, which
 * calls it to rebuild each LatestSection with its old title.
 */
package app.podcast.list2;

import app.content.ContainerItem;
import app.content.LatestSection;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

final class TitleItemFactory extends Lambda implements Function3 {
    public static final TitleItemFactory INSTANCE = new TitleItemFactory();

    /**
     * Only the message is ignored; the title and list go into the new LatestSection, and all three
     * must be non-null.
     */
    public final ContainerItem create(String title, List list, String ignoredMessage) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(list, "list");
        Intrinsics.checkNotNullParameter(ignoredMessage, "<anonymous parameter 2>");
        return new LatestSection(title, list);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        return create((String) p1, (List) p2, (String) p3);
    }

    /**
     * Arity 3 matches the three arguments replaceItems passes.
     */
    TitleItemFactory() {
        super(3);
    }
}
