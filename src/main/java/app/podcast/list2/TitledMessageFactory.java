package app.podcast.list2;

import app.content.ContainerItem;
import app.content.MessageSection;

import hl.Function3;

import il.Intrinsics;
import il.Lambda;

import java.util.List;

/**
 * Used by setMessage. This is the only builder keeping all three arguments, so a rebuilt
 * MessageSection retains both title and message.
 */
final class TitledMessageFactory extends Lambda implements Function3 {
    public static final TitledMessageFactory INSTANCE = new TitledMessageFactory();

    public final ContainerItem create(String title, List list, String message) {
        Intrinsics.f(title, "title");
        Intrinsics.f(list, "list");
        Intrinsics.f(message, "message");
        return new MessageSection(title, list, message);
    }

    @Override
    public Object i(Object p1, Object p2, Object p3) {
        return create((String) p1, (List) p2, (String) p3);
    }

    TitledMessageFactory() {
        super(3);
    }
}
