/*
 * Returns one dimension of a lazy grid item, choosing which IntSize accessor to apply to the
 * item's value by whether the orientation is Vertical; every other orientation takes the second
 * accessor.
 */
package layout;

import androidx.compose.foundation.lazy.grid.LazyGridItemInfo;

import androidx.compose.ui.unit.IntSize;

import androidx.compose.foundation.gestures.Orientation;

public abstract class OrientedSizeKt {
    public static final int orientedSize(LazyGridItemInfo $this$orientedSize, Orientation orientation) {
        return orientation == Orientation.Vertical ? IntSize.k($this$orientedSize.c()) : IntSize.j($this$orientedSize.c());
    }
}
