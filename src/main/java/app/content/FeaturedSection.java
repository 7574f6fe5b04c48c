package app.content;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class FeaturedSection extends HomeSection {
    private final String title;
    private final List<ContentItem> list;

    /**
     * Both arguments must be non-null. The list is kept by reference and holds the tracks, as
     * ContentItem.
     */
    public FeaturedSection(String sectionTitle, List<ContentItem> list) {
        Intrinsics.checkNotNullParameter(sectionTitle, "sectionTitle");
        Intrinsics.checkNotNullParameter(list, "list");
        this.title = sectionTitle;
        this.list = list;
    }

    public List<ContentItem> getList() {
        return this.list;
    }

    public String getTitle() {
        return this.title;
    }

}
