/*
 * Singleton three-argument function that BaseListViewModel.setMessage passes to replaceItems,
 * which calls it to rebuild each MessageSection with its old title and message.
 */
package app.podcast.list2;

import app.content.ContainerItem;
import app.content.MessageSection;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

final class TitledMessageFactory extends Lambda implements Function3 {
    public static final TitledMessageFactory INSTANCE = new TitledMessageFactory();

    /**
     * All three arguments are kept and must be non-null; replaceItems supplies the old section's
     * title and message, so only the list changes.
     */
    public final ContainerItem create(String title, List list, String message) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(list, "list");
        Intrinsics.checkNotNullParameter(message, "message");
        return new MessageSection(title, list, message);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        return create((String) p1, (List) p2, (String) p3);
    }

    /**
     * Arity 3 matches the three arguments replaceItems passes.
     */
    TitledMessageFactory() {
        super(3);
    }
}
