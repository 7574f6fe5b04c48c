/*
 * Pairs a section title with a list, both checked for null, and returns the list through getList.
 */
package app.content;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ListSection extends ContainerItem {
    private final String sectionTitle;
    private final List list;
    /**
     * The title is kept in a field, but no getter here returns it.
     */
    public ListSection(String sectionTitle, List list) {
        Intrinsics.checkNotNullParameter(sectionTitle, "sectionTitle");
        Intrinsics.checkNotNullParameter(list, "list");
        this.sectionTitle = sectionTitle;
        this.list = list;
    }

    public final List getList() {
        return list;
    }
}
