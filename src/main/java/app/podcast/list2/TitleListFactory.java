package app.podcast.list2;

import app.content.ContainerItem;
import app.content.ListTitleSection;

import hl.Function3;

import il.Intrinsics;
import il.Lambda;

import java.util.List;

/**
 * Used by setListTitle. It rebuilds a ListTitleSection with the old title and drops the message
 * after its null check.
 */
final class TitleListFactory extends Lambda implements Function3 {
    public static final TitleListFactory INSTANCE = new TitleListFactory();

    public final ContainerItem create(String title, List list, String ignoredMessage) {
        Intrinsics.f(title, "title");
        Intrinsics.f(list, "list");
        Intrinsics.f(ignoredMessage, "<anonymous parameter 2>");
        return new ListTitleSection(title, list);
    }

    @Override
    public Object i(Object p1, Object p2, Object p3) {
        return create((String) p1, (List) p2, (String) p3);
    }

    TitleListFactory() {
        super(3);
    }
}
