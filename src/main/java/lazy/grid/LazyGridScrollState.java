package lazy.grid;

import lazy.grid.n_2;
import lazy.grid.w_2;
import lazy.grid.x_2;
import lazy.grid.z_2;

import d0.a0_2;

import app.frame.g1_2;
import app.frame.q2_2;

public final class LazyGridScrollState {
    private boolean hasMeasured;
    private Object lastItemKey;
    private final a0_2 lineCache;

    public LazyGridScrollState(int initialIndex, int initialScrollOffset) {
        this.firstIndexState = q2_2.a(initialIndex);
        this.scrollOffsetState = q2_2.a(initialScrollOffset);
        this.lineCache = new a0_2(initialIndex, 90, 200);
    }

    private final void setFirstIndex(int firstIndex) {
        this.firstIndexState.h(firstIndex);
    }

    private final void setScrollOffsetState(int scrollOffset) {
        this.scrollOffsetState.h(scrollOffset);
    }

    private final void updateIndexAndOffset(int indexCount, int diff) {
        // Negative indices throw IllegalArgumentException before any state changes.
        if (!(((float) indexCount) >= 0.0f)) {
            throw new IllegalArgumentException(("Index should be non-negative (" + indexCount + ")").toString());
        }
        // The index, the line cache and the offset are updated together so they stay consistent.
        setFirstIndex(indexCount);
        this.lineCache.j(indexCount);
        setScrollOffsetState(diff);
    }

    public final int getFirstVisibleIndex() {
        return this.firstIndexState.c();
    }

    public final a0_2 getLineCacheState() {
        return this.lineCache;
    }

    public final int getScrollOffset() {
        return this.scrollOffsetState.c();
    }

    public final void updateScroll(int index, int scrollOffset) {
        updateIndexAndOffset(index, scrollOffset);
        // The remembered first-item key is dropped after an explicit scroll, so a key from the
        // earlier layout is not passed to findIndex.
        this.lastItemKey = null;
    }

    public final void onMeasured(w_2 result) {
        z_2 firstLine = result.k();
        x_2[] items;
        x_2 firstItem;
        Object key;
        if (firstLine != null && (items = firstLine.b()) != null && (firstItem = (x_2) vk.l_2.K(items)) != null) {
            key = firstItem.h();
        } else {
            key = null;
        }
        // The key is recorded on every measure, even before the first one with a positive c().
        this.lastItemKey = key;
        // Index and offset update only once a measure has had a positive c(); after that, every
        // measure updates them.
        if (this.hasMeasured || result.c() > 0) {
            this.hasMeasured = true;
            int scrollOffset = result.l();
            // Stays 0 when the first line, its items or its first item is missing.
            int index = 0;
            if (!(((float) scrollOffset) >= 0.0f)) {
                throw new IllegalStateException(("scrollOffset should be non-negative (" + scrollOffset + ")").toString());
            }
            z_2 line = result.k();
            if (line != null) {
                x_2[] lineItems = line.b();
                if (lineItems != null) {
                    x_2 first = (x_2) vk.l_2.K(lineItems);
                    if (first != null) {
                        index = first.getIndex();
                    }
                }
            }
            updateIndexAndOffset(index, scrollOffset);
        }
    }

    public final void scrollToOffset(int indexCount) {
        // Only the offset changes; the first index and the line cache stay as they are.
        if (!(((float) indexCount) >= 0.0f)) {
            throw new IllegalStateException(("scrollOffset should be non-negative (" + indexCount + ")").toString());
        }
        setScrollOffsetState(indexCount);
    }

    public final int findIndex(n_2 itemProvider, int index) {
        int newIndex = d0.u_2.a(itemProvider, this.lastItemKey, index);
        // State is touched only when the looked-up index differs from the one passed in.
        if (index != newIndex) {
            setFirstIndex(newIndex);
            this.lineCache.j(index);
        }
        return newIndex;
    }

    private final g1_2 firstIndexState;

    private final g1_2 scrollOffsetState;
}
