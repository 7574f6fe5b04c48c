/*
 * Scope for adding a run of grid items with optional key, span, content type and content lambdas.
 * A static helper fills in omitted arguments from a bit mask before calling items.
 */
package lazy.grid;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Lambda;

public interface LazyGridItemsScope {

    /**
     * Lambda that returns null for every index; the default-argument helper below passes its
     * single instance as the content type.
     */
    public static final class DefaultItemKey extends Lambda implements Function1 {
        public static final DefaultItemKey INSTANCE = new DefaultItemKey();

        DefaultItemKey() {
            super(1);
        }

        public final Void key(int index) {
            return null;
        }

        @Override
        public Object invoke(Object index) {
            return key(((Number) index).intValue());
        }
    }

    static void items$default(LazyGridItemsScope lazyGridItemsScope, int count, Function1 key, Function2 span, Function1 contentType, Function4 itemContent, int mask, Object handler) {
        // A non-null handler marks a super call, which this default-argument path cannot serve.
        if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: items");
        }
        // Mask bit 2 drops the key, bit 4 drops the span and bit 8 substitutes DefaultItemKey for
        // the content type; for example, mask 6 calls items with a null key and a null span.
        lazyGridItemsScope.items(count, (mask & 2) != 0 ? null : key, (mask & 4) == 0 ? span : null, (mask & 8) != 0 ? DefaultItemKey.INSTANCE : contentType, itemContent);
    }

    void items(int count, Function1 key, Function2 span, Function1 contentType, Function4 itemContent);
}
