/*
 * Immutable holder of three required icon strings (light, dark and webUrl); equality and hashing
 * cover all three.
 */
package app.content;

import kotlin.jvm.internal.Intrinsics;

public final class CategoryIcon {

    private final String light;
    private final String dark;
    private final String webUrl;

    public CategoryIcon(String light, String dark, String webUrl) {
        Intrinsics.checkNotNullParameter(light, "light");
        Intrinsics.checkNotNullParameter(dark, "dark");
        Intrinsics.checkNotNullParameter(webUrl, "webUrl");
        this.light = light;
        this.dark = dark;
        this.webUrl = webUrl;
    }

    public final String getLight() {
        return this.light;
    }

    // The icon a category tab shows: the light variant, as the screens compose the light theme.
    public final String getUrl() {
        return this.light;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Null and any other type are unequal; after that the three strings are compared by
        // content in declaration order.
        if (!(other instanceof CategoryIcon)) {
            return false;
        }
        CategoryIcon that = (CategoryIcon) other;
        if (!Intrinsics.areEqual(this.light, that.light)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dark, that.dark)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.webUrl, that.webUrl)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A hash over light, dark and webUrl in that order. With field hashes 1, 2 and 3 the
        // result is (1*31+2)*31+3 = 1026.
        int result = this.light.hashCode();
        return (((result * 31) + this.dark.hashCode()) * 31) + this.webUrl.hashCode();
    }

    @Override
    public String toString() {
        return "CategoryIcon(light=" + this.light + ", dark=" + this.dark + ", webUrl=" + this.webUrl + ')';
    }

}
