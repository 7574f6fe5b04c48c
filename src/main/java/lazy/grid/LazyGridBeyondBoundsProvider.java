/*
 * Adapts a lazy grid state to a beyond-bounds scrolling interface: its overrides read counts, item
 * indexes and offsets from the grid's layout info, run scroll blocks on the grid, and jump it to
 * an index. The scroll-distance estimate in g relies on an average line size computed from the
 * currently visible items, which are grouped into lines by a per-item line index chosen by the
 * orientation flag state.A().
 */
package lazy.grid;

import java.util.Iterator;
import java.util.List;

import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.foundation.lazy.grid.LazyGridItemInfo;
import androidx.compose.foundation.lazy.grid.LazyGridLayoutInfo;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;
import androidx.compose.foundation.gestures.ScrollableState;
import androidx.compose.ui.unit.IntSize;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class LazyGridBeyondBoundsProvider implements d0.h_2 {
    private final LazyGridState state;

    public LazyGridBeyondBoundsProvider(LazyGridState state) {
        this.state = state;
    }

    @Override
    public int a() {
        return this.state.p().c();
    }

    @Override
    public int b() {
        return this.state.n();
    }

    @Override
    public int c() {
        return this.state.m();
    }

    @Override
    public Object d(Function2 block, Continuation continuation) {
        // Runs the block as a scroll on the grid state; the suspended marker is passed back
        // unchanged so the caller's coroutine suspends, and otherwise Unit is returned.
        Object result = ScrollableState.d(this.state, null, block, continuation, 1, null);
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }

    @Override
    public int e() {
        // Takes the last visible item's index despite the variable name, and returns 0 when no
        // item is visible.
        LazyGridItemInfo first = (LazyGridItemInfo) CollectionsKt.lastOrNull(this.state.p().f());
        return first != null ? first.getIndex() : 0;
    }

    @Override
    public int f(int absoluteIndex) {
        LazyGridItemInfo item;
        Iterator it = this.state.p().f().iterator();
        int offset = 0;
        // Linear search of the visible items for the given index; an index that is not currently
        // visible leaves item null and yields offset 0.
        while (true) {
            if (!it.hasNext()) {
                item = null;
                break;
            }
            item = (LazyGridItemInfo) it.next();
            if (item.getIndex() == absoluteIndex) {
                break;
            }
        }
        if (item != null) {
            // Takes one of the two components packed in item.c(), picked by the orientation flag,
            // as this item's offset.
            offset = this.state.A() ? IntSize.k(item.c()) : IntSize.j(item.c());
        }
        return offset;
    }

    @Override
    public float g(int absoluteIndex, int offset) {
        // Estimates the scroll distance to an item from line counts; spanCount comes from
        // state.z() and is used as the number of items per line.
        int spanCount = this.state.z();
        int maxCrossAxisSize = getMaxCrossAxisSize();
        int before = absoluteIndex < c() ? 1 : 0;
        // Adding or subtracting spanCount-1 makes integer division round away from zero: with
        // spanCount 3 and c() 6, index 14 gives (8+2)/3 = 3 lines, while index 2 gives (-4-2)/3 =
        // -2 lines.
        int linesToScroll = (absoluteIndex - c() + ((spanCount - 1) * (before != 0 ? -1 : 1))) / spanCount;
        // Clamps the offset's magnitude to one line size and restores its sign; with a line size
        // of 120, offset -500 becomes -120 and offset 40 stays 40.
        int clampedOffset = Math.abs(offset);
        if (clampedOffset > maxCrossAxisSize) {
            clampedOffset = maxCrossAxisSize;
        }
        if (offset < 0) {
            clampedOffset *= -1;
        }
        // Total distance is whole lines times the line size plus the clamped offset, minus b();
        // for example 3 lines of 120 with offset 40 give 400 - b().
        return ((float) (linesToScroll * maxCrossAxisSize) + clampedOffset) - b();
    }

    @Override
    public void h(x.x_2 scrollScope, int index, int offset) {
        this.state.N(index, offset);
    }

    // Average main-axis size of the visible lines plus the spacing between lines.
    private final int calculateAverageLineSize(LazyGridLayoutInfo layoutInfo, boolean isVertical) {
        List visibleItems = layoutInfo.getVisibleItemsInfo();
        Function1 lineIndexSelector = new LineIndexSelector(isVertical, visibleItems);
        int i = 0;
        int totalSize = 0;
        int lineCount = 0;
        // Walks the visible items in order and treats each run of consecutive items sharing a line
        // index as one line; items whose line index is -1 are skipped and count toward no line.
        while (i < visibleItems.size()) {
            int lineIndex = ((Number) lineIndexSelector.invoke(i)).intValue();
            if (lineIndex == -1) {
                i++;
            } else {
                int maxSize = 0;
                while (i < visibleItems.size() && ((Number) lineIndexSelector.invoke(Integer.valueOf(i))).intValue() == lineIndex) {
                    // A line's size is its largest item along the main axis, so mixed item sizes
                    // within one line do not shrink the estimate.
                    maxSize = Math.max(maxSize, isVertical ? IntSize.f(((LazyGridItemInfo) visibleItems.get(i)).a()) : IntSize.g(((LazyGridItemInfo) visibleItems.get(i)).a()));
                    i++;
                }
                totalSize += maxSize;
                lineCount++;
            }
        }
        // Integer average plus spacing: lines of 100 and 130 with spacing 8 give 115 + 8 = 123.
        // When no line is counted, lineCount is 0 and the division throws ArithmeticException, so
        // callers need at least one visible item with a line index.
        return (totalSize / lineCount) + layoutInfo.getMainAxisItemSpacing();
    }

    /**
     * Returns the average line size along the orientation given by state.A() for the current
     * layout info; g uses it as the length of one line.
     */
    public int getMaxCrossAxisSize() {
        return calculateAverageLineSize(this.state.p(), this.state.A());
    }

    /**
     * Maps a position in the visible-item list to that item's line index, read from b() when
     * vertical and d() otherwise, so one loop serves both orientations.
     */
    static final class LineIndexSelector extends Lambda implements Function1 {
        final boolean isVertical;
        final List items;

        LineIndexSelector(boolean isVertical, List items) {
            super(1);
            this.isVertical = isVertical;
            this.items = items;
        }

        public final Integer lineIndexOf(int index) {
            return this.isVertical ? ((LazyGridItemInfo) this.items.get(index)).b() : ((LazyGridItemInfo) this.items.get(index)).d();
        }

        @Override
        public Object invoke(Object index) {
            return lineIndexOf(((Number) index).intValue());
        }
    }
}
