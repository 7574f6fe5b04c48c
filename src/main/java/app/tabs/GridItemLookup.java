/*
 * Gives the grid a content type per index: it reads the item, which fails on an out-of-range
 * index, then returns null, so all cells share one type.
 */
package app.tabs;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class GridItemLookup extends Lambda implements Function1 {
    final List items;

    public GridItemLookup(List list) {
        super(1);
        items = list;
    }

    public final Object contentType(int index) {
        items.get(index);
        return null;
    }

    @Override
    public Object invoke(Object obj) {
        return contentType(((Number) obj).intValue());
    }
}
