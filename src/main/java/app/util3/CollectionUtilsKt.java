/*
 * Two static helpers: one merges two collections, the other filters scopes into a new f_2.
 */
package app.util3;

import hn.h_2;

import kotlin.jvm.internal.Intrinsics;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.LinkedHashSet;

import yn.f_2;

public abstract class CollectionUtilsKt {
    /**
     * Returns current when elements is empty, even if current is null, and returns elements itself
     * when current is null. A LinkedHashSet current gets the new elements added in place and is
     * returned. Any other current is copied into a new LinkedHashSet first, so current [a, b]
     * merged with [b, c] gives [a, b, c].
     */
    public static final Collection mergeCollections(Collection current, Collection elements) {
        Intrinsics.checkNotNullParameter(elements, "collection");
        if (elements.isEmpty()) {
            return current;
        }
        if (current == null) {
            return elements;
        }
        if (!(current instanceof LinkedHashSet)) {
            AbstractCollection result = new LinkedHashSet(current);
            result.addAll(elements);
            return result;
        }
        ((LinkedHashSet) current).addAll(elements);
        return current;
    }

    public static final f_2 filterActiveScopes(Iterable scopes) {
        Intrinsics.checkNotNullParameter(scopes, "scopes");
        f_2 result = new f_2();
        for (Object scope : scopes) {
            h_2 s = (h_2) scope;
            if ((s != null && s != h_2.b_2.b ? 1 : 0) != 0) {
                result.add(scope);
            }
        }
        return result;
    }
}
