/*
 * Pairs a title with a list and exposes both through getters; both are required to be non-null at
 * construction.
 */
package app.content;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class HeaderListSection extends ContainerItem {
    /**
     * Assigned only by the constructor, although the field is not final.
     */
    private String title;
    private final List list;
    public HeaderListSection(String title, List list) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(list, "list");
        this.title = title;
        this.list = list;
    }

    public final List getList() {
        return list;
    }

    public final String getTitle() {
        return title;
    }
}
