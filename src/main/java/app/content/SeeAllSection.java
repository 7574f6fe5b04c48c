/*
 * A section that carries a title, a type, a see-all tag and its items, all required to be
 * non-null.
 */
package app.content;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SeeAllSection extends ContainerItem {
    private final String sectionTitle;
    private final String sectionType;
    private final String seeAllTag;
    private final List items;
    /**
     * The arguments run title, type, tag, items; all four are checked for null before any is
     * stored.
     */
    public SeeAllSection(String sectionTitle, String sectionType, String seeAllTag, List items) {
        Intrinsics.checkNotNullParameter(sectionTitle, "sectionTitle");
        Intrinsics.checkNotNullParameter(sectionType, "sectionType");
        Intrinsics.checkNotNullParameter(seeAllTag, "seeAllTag");
        Intrinsics.checkNotNullParameter(items, "items");
        this.sectionTitle = sectionTitle;
        this.sectionType = sectionType;
        this.seeAllTag = seeAllTag;
        this.items = items;
    }

    public final List getItems() {
        return items;
    }

    public final String getSectionTitle() {
        return sectionTitle;
    }

    /**
     * Returns the tag string given at construction, unchanged.
     */
    public final String getSeeAllTag() {
        return seeAllTag;
    }
}
