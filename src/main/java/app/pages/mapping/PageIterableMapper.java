/*
 * Stateless adapter that casts its argument and delegates to IterableSources.pageIterable;
 * INSTANCE offers one shared object.
 */
package app.pages.mapping;

import yl.h1_2;

class PageIterableMapper implements yn.b_2.c_2 {
    public static final PageIterableMapper INSTANCE = new PageIterableMapper();

    public PageIterableMapper() {
    }

    @Override
    public Iterable a(Object obj) {
        return IterableSources.pageIterable((h1_2) obj);
    }
}
