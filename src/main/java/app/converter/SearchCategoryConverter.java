/*
 * Turns a SearchCategory into the int from value() and back through the companion's valueOf(int);
 * toCode rejects a null category.
 */
package app.converter;

import kotlin.jvm.internal.Intrinsics;

import net.selsadex.fm92.db.entity.SearchCategory;

public final class SearchCategoryConverter {
    public final int toCode(SearchCategory category) {
        Intrinsics.checkNotNullParameter(category, "category");
        return category.value();
    }

    public final SearchCategory fromCode(int code) {
        return SearchCategory.Companion.valueOf(code);
    }
}
