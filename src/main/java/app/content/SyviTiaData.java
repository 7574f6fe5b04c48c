/*
 * A value object for a titled entry that carries an id, a slug, an API URL, an icon and a list.
 * All six constructor arguments must be non-null, which lets hashCode call each field's hashCode
 * directly. equals, hashCode and toString each cover all six fields, while getters expose only the
 * id, title, icon and list.
 */
package app.content;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SyviTiaData extends ContentItem {
    private final String id;
    private final String title;
    private final String slug;
    private final String apiUrl;
    private final CategoryIcon icon;
    /**
     * Not final, unlike the other fields, yet assigned only in the constructor; its contents take
     * part in equality and hashing.
     */
    private List list;
    public SyviTiaData(String id, String title, String slug, String apiUrl, CategoryIcon icon, List list) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(slug, "slug");
        Intrinsics.checkNotNullParameter(apiUrl, "apiUrl");
        Intrinsics.checkNotNullParameter(icon, "icon");
        Intrinsics.checkNotNullParameter(list, "list");
        this.id = id;
        this.title = title;
        this.slug = slug;
        this.apiUrl = apiUrl;
        this.icon = icon;
        this.list = list;
    }

    public final CategoryIcon getIcon() {
        return icon;
    }

    public final List getList() {
        return list;
    }

    public final String getTitle() {
        return title;
    }

    @Override
    public boolean equals(Object other) {
        // Compares the fields in declaration order. The list comparison uses List.equals, so it is
        // element by element and sensitive to order.
        if (this == other) return true;
        if (!(other instanceof SyviTiaData)) return false;

        SyviTiaData that = (SyviTiaData) other;

        if (!Intrinsics.areEqual(this.id, that.id)) return false;
        if (!Intrinsics.areEqual(this.title, that.title)) return false;
        if (!Intrinsics.areEqual(this.slug, that.slug)) return false;
        if (!Intrinsics.areEqual(this.apiUrl, that.apiUrl)) return false;
        if (!Intrinsics.areEqual(this.icon, that.icon)) return false;
        if (!Intrinsics.areEqual(this.list, that.list)) return false;

        return true;
    }

    public final String getId() {
        return id;
    }

    @Override
    public int hashCode() {
        // Uses the same 31-multiplier scheme over the six fields that equals compares. If id
        // hashes to 2 and title to 3, the second step gives 31*2+3 = 65. The list's hash depends
        // on its elements, so changing the list's contents changes the result.
        int result = id.hashCode();
        result = 31 * result + title.hashCode();
        result = 31 * result + slug.hashCode();
        result = 31 * result + apiUrl.hashCode();
        result = 31 * result + icon.hashCode();
        result = 31 * result + list.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "SyviTiaData(" +
                "id=" + this.id +
                ", title=" + this.title +
                ", slug=" + this.slug +
                ", apiUrl=" + this.apiUrl +
                ", icon=" + this.icon +
                ", list=" + this.list +
                ')';
    }
}
