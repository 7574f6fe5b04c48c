package app.content;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class LatestSection extends HomeSection {
    private final String title;
    private final List<ContainerItemBase> list;

    /**
     * Both arguments must be non-null. The list is kept by reference and holds ContainerItemBase,
     * unlike FeaturedSection's ContainerItem.
     */
    public LatestSection(String sectionTitle, List<ContainerItemBase> list) {
        Intrinsics.checkNotNullParameter(sectionTitle, "sectionTitle");
        Intrinsics.checkNotNullParameter(list, "list");
        this.title = sectionTitle;
        this.list = list;
    }

    public List<ContainerItemBase> getList() {
        return this.list;
    }

    public String getTitle() {
        return this.title;
    }

}
