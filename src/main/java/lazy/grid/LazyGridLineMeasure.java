/*
 * Measures one grid line at a time: it asks a line provider for the line's first item index and
 * spans, computes each item's constraints from slot positions in the span layout, measures each
 * item through the item provider, and hands the results to a line built by the subclass.
 * getPosition turns a start slot and a span into constraints, choosing the constraint builder by
 * reverseLayout.
 */
package lazy.grid;

import java.util.List;

import androidx.compose.foundation.lazy.grid.GridItemSpan;
import lazy.grid.d0_2;
import lazy.grid.g0_2;
import androidx.compose.foundation.lazy.grid.LazyGridMeasuredItem;
import lazy.grid.y_2;
import androidx.compose.foundation.lazy.grid.LazyGridMeasuredLine;
import androidx.compose.foundation.lazy.grid.LazyGridSpanLayoutProvider;
import androidx.compose.ui.unit.Constraints;
import kotlin.Unit;
import kotlin.ranges.RangesKt;

public abstract class LazyGridLineMeasure {
    private final y_2 itemProvider;
    private final g0_2 lineProvider;
    private final int mainAxisSpacing;
    private final boolean reverseLayout;
    private final d0_2 spanLayout;
    private final int itemCount;

    public LazyGridLineMeasure(boolean reverseLayout, d0_2 spanLayout, int itemCount, int mainAxisSpacing, y_2 itemProvider, g0_2 lineProvider) {
        this.reverseLayout = reverseLayout;
        this.spanLayout = spanLayout;
        this.itemCount = itemCount;
        this.mainAxisSpacing = mainAxisSpacing;
        this.itemProvider = itemProvider;
        this.lineProvider = lineProvider;
    }

    /**
     * For span 1 the size is b()[startSlot]; for wider spans it runs from a()[startSlot] to the
     * end of the last slot. With a() = {0,100,200} and b() = {100,100,100}, start 0 and span 2
     * give 100 + 100 - 0 = 200.
     */
    public final long getPosition(int startSlot, int span) {
        int slotsPerLine;
        if (span == 1) {
            slotsPerLine = this.spanLayout.b()[startSlot];
        } else {
            int endSlot = span + startSlot - 1;
            slotsPerLine = this.spanLayout.a()[endSlot] + this.spanLayout.b()[endSlot] - this.spanLayout.a()[startSlot];
        }
        // Negative results are clamped to 0 before the constraints are built.
        int mainAxisSize = RangesKt.coerceAtLeast(slotsPerLine, 0);
        // reverseLayout selects which of the two Constraints factory helpers builds the result
        // from the size.
        return this.reverseLayout ? Constraints.Companion.e(mainAxisSize) : Constraints.Companion.d(mainAxisSize);
    }

    public abstract LazyGridMeasuredLine createLineResult(int lineIndex, LazyGridMeasuredItem[] placeables, List items, int spacing);

    public final LazyGridMeasuredLine measureLineAt(int i) {
        LazyGridSpanLayoutProvider.LineConfiguration line = this.lineProvider.c(i);
        int size = line.getSpans().size();
        int mainAxisSpacing;
        // the last line of the grid gets no trailing spacing
        if (size != 0 && line.getFirstItemIndex() + size != this.itemCount) {
            mainAxisSpacing = this.mainAxisSpacing;
        } else {
            mainAxisSpacing = 0;
        }
        // One measured item per span; slot advances by each span so the next item starts right
        // after it, for example spans 1 and 2 place items at slots 0 and 1.
        LazyGridMeasuredItem[] placeables = new x_2[size];
        int slot = 0;
        for (int index = 0; index < size; index++) {
            int span = GridItemSpan.d(((GridItemSpan) line.getSpans().get(index)).g());
            long position = getPosition(slot, span);
            // Each item's absolute index is the line's first item index plus its position in the
            // line, and every item in the line receives the same spacing.
            LazyGridMeasuredItem item = this.itemProvider.b(line.getFirstItemIndex() + index, mainAxisSpacing, position);
            slot += span;
            Unit unit = Unit.INSTANCE;
            placeables[index] = item;
        }
        return createLineResult(i, placeables, line.getSpans(), mainAxisSpacing);
    }

    public final long getLineStart(int i) {
        // Constraints for a run starting at slot 0 whose span is given by lineProvider.i for this
        // line and lineProvider.e().
        return getPosition(0, this.lineProvider.i(i, this.lineProvider.e()));
    }
}
