/*
 * Wraps a required list of container items. Equality, hashing and toString all delegate to that
 * list, so two responses are equal when their lists are equal element by element, in order.
 */
package app.content;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ListingResponse {
    /**
     * Assigned once in the constructor without copying, so changes to the caller's list show
     * through getList.
     */
    private List<ContainerItem> list;

    public ListingResponse(List<ContainerItem> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        this.list = list;
    }

    public final List<ContainerItem> getList() {
        return this.list;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ListingResponse)) {
            return false;
        }
        ListingResponse that = (ListingResponse) other;
        if (!Intrinsics.areEqual(this.list, that.list)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.list.hashCode();
    }

    @Override
    public String toString() {
        return "ListingResponse(list=" + this.list + ')';
    }

}
