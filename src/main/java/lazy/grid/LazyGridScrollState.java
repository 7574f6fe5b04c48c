/*
 * Holds a grid's scroll position as observable snapshot ints for the first visible index and its
 * offset, plus a nearest-range tracker kept in step with the index. Measurement results update the
 * position through onMeasured, explicit scrolls through updateScroll and scrollToOffset, and
 * findIndex re-locates the first item by the key remembered from the last measurement when the
 * data set shifts.
 */
package lazy.grid;

import androidx.compose.foundation.lazy.grid.LazyGridItemProvider;
import androidx.compose.foundation.lazy.grid.LazyGridMeasureResult;
import androidx.compose.foundation.lazy.grid.LazyGridMeasuredItem;
import androidx.compose.foundation.lazy.grid.LazyGridMeasuredLine;

import androidx.compose.foundation.lazy.layout.LazyLayoutNearestRangeState;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProviderKt;
import kotlin.collections.ArraysKt;

public final class LazyGridScrollState {
    private boolean hasMeasured;
    private Object lastItemKey;
    private final LazyLayoutNearestRangeState lineCache;

    public LazyGridScrollState(int initialIndex, int initialScrollOffset) {
        this.firstIndexState = SnapshotIntStateKt.mutableIntStateOf(initialIndex);
        this.scrollOffsetState = SnapshotIntStateKt.mutableIntStateOf(initialScrollOffset);
        // The nearest-range tracker starts at the initial index, so it matches the first index
        // state from the start.
        this.lineCache = new a0_2(initialIndex, 90, 200);
    }

    private final void setFirstIndex(int firstIndex) {
        this.firstIndexState.h(firstIndex);
    }

    private final void setScrollOffsetState(int scrollOffset) {
        this.scrollOffsetState.h(scrollOffset);
    }

    private final void updateIndexAndOffset(int indexCount, int diff) {
        // The float comparison rejects negative indexes; for example, -1 throws
        // IllegalArgumentException.
        if (!(((float) indexCount) >= 0.0f)) {
            throw new IllegalArgumentException(("Index should be non-negative (" + indexCount + ")").toString());
        }
        setFirstIndex(indexCount);
        // The range tracker is moved with every index change made here, so the two stay
        // consistent.
        this.lineCache.j(indexCount);
        setScrollOffsetState(diff);
    }

    public final int getFirstVisibleIndex() {
        return this.firstIndexState.c();
    }

    public final LazyLayoutNearestRangeState getLineCacheState() {
        return this.lineCache;
    }

    public final int getScrollOffset() {
        return this.scrollOffsetState.c();
    }

    public final void updateScroll(int index, int scrollOffset) {
        updateIndexAndOffset(index, scrollOffset);
        // Clearing the key makes findIndex keep the given index rather than search for the item
        // that was first before the explicit scroll.
        this.lastItemKey = null;
    }

    public final void onMeasured(LazyGridMeasureResult result) {
        LazyGridMeasuredLine firstLine = result.getFirstVisibleLine();
        LazyGridMeasuredItem[] items;
        LazyGridMeasuredItem firstItem;
        Object key;
        // Remembers the key of the first item on the first visible line, or null when there is no
        // such line or item.
        if (firstLine != null && (items = firstLine.getItems()) != null && (firstItem = (LazyGridMeasuredItem) ArraysKt.unknown(items)) != null) {
            key = firstItem.getKey();
        } else {
            key = null;
        }
        this.lastItemKey = key;
        // Position updates are skipped while nothing has ever been measured and the result is
        // empty; once one non-empty result arrives, later empty results also update the position,
        // with the index falling back to 0.
        if (this.hasMeasured || result.getTotalItemsCount() > 0) {
            this.hasMeasured = true;
            int scrollOffset = result.getFirstVisibleLineScrollOffset();
            int index = 0;
            // A negative first-line offset throws IllegalStateException before any state is
            // written.
            if (!(((float) scrollOffset) >= 0.0f)) {
                throw new IllegalStateException(("scrollOffset should be non-negative (" + scrollOffset + ")").toString());
            }
            LazyGridMeasuredLine line = result.getFirstVisibleLine();
            if (line != null) {
                LazyGridMeasuredItem[] lineItems = line.getItems();
                if (lineItems != null) {
                    LazyGridMeasuredItem first = (LazyGridMeasuredItem) ArraysKt.unknown(lineItems);
                    if (first != null) {
                        index = first.getIndex();
                    }
                }
            }
            updateIndexAndOffset(index, scrollOffset);
        }
    }

    /**
     * Changes only the offset, leaving the first index and the range tracker as they are; negative
     * offsets throw.
     */
    public final void scrollToOffset(int indexCount) {
        if (!(((float) indexCount) >= 0.0f)) {
            throw new IllegalStateException(("scrollOffset should be non-negative (" + indexCount + ")").toString());
        }
        setScrollOffsetState(indexCount);
    }

    public final int findIndex(LazyGridItemProvider itemProvider, int index) {
        int newIndex = LazyLayoutItemProviderKt.findIndexByKey(itemProvider, this.lastItemKey, index);
        // State is written only when the remembered key resolves to a different index, avoiding
        // snapshot writes when nothing moved.
        if (index != newIndex) {
            setFirstIndex(newIndex);
            this.lineCache.j(index);
        }
        return newIndex;
    }

    /**
     * Backed by snapshot state so readers such as composition observe index changes.
     */
    private final MutableIntState firstIndexState;

    private final MutableIntState scrollOffsetState;
}
