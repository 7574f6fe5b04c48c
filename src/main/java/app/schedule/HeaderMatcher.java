/*
 * A Kotlin predicate that is true for ScheduleList items; filterByParams passes INSTANCE to
 * removeAll to strip every schedule header from a list.
 */
package app.schedule;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.content.ContainerItem;
import app.content.ScheduleList;

final class HeaderMatcher extends Lambda implements Function1 {
    HeaderMatcher() {
        super(1);
    }

    public final Boolean matchesHeader(ContainerItem containerItem) {
        Intrinsics.checkNotNullParameter(containerItem, "it");
        return containerItem instanceof ScheduleList;
    }

    @Override
    public Object invoke(Object item) {
        // Returns a boxed Boolean because Function1.invoke returns Object; a null item is rejected
        // by the parameter check.
        return matchesHeader((ContainerItem) item);
    }

    public static final HeaderMatcher INSTANCE = new HeaderMatcher();
}
