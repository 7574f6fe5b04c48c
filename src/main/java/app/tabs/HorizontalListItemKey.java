/*
 * Supplies the lazy row's content type for each index; it reads the element only so that an
 * out-of-range index throws, then returns null.
 */
package app.tabs;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class HorizontalListItemKey extends Lambda implements Function1 {
    final List $items;

    public HorizontalListItemKey(List list) {
        super(1);
        this.$items = list;
    }

    // Every item shares the default content type
    public final Object invoke(int index) {
        this.$items.get(index);
        return null;
    }

    @Override
    public Object invoke(Object o) {
        return invoke(((Number) o).intValue());
    }
}
