/*
 * Adapts the a callback to IterableSources.flaggedIterable, casting its argument and passing the
 * includeHidden flag fixed at construction.
 */
package app.pages.mapping;

import yl.b_2;

class FlagIterableMapper implements yn.b_2.c_2 {

    private final boolean includeHidden;


    public FlagIterableMapper(boolean includeHidden) {
        this.includeHidden = includeHidden;
    }

    @Override
    public Iterable a(Object obj) {
        return IterableSources.flaggedIterable(this.includeHidden, (b_2) obj);
    }
}
