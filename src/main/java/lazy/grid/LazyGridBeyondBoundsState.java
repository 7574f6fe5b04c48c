/*
 * Exposes a lazy grid state to the beyond-bounds layout logic: it reads counts and the first
 * visible item's index from the layout info, reports whether any item is visible, and forces a
 * remeasure when asked.
 */
package lazy.grid;

import java.util.Collection;

import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.foundation.lazy.grid.LazyGridItemInfo;

import androidx.compose.ui.layout.Remeasurement;
import androidx.compose.foundation.lazy.layout.LazyLayoutBeyondBoundsState;
import kotlin.collections.CollectionsKt;

public final class LazyGridBeyondBoundsState implements LazyLayoutBeyondBoundsState {
    private final LazyGridState state;

    public LazyGridBeyondBoundsState(LazyGridState state) {
        this.state = state;
    }

    @Override
    public int a() {
        return this.state.p().c();
    }

    @Override
    public int b() {
        // CollectionsKt.first throws NoSuchElementException when no item is visible; d() reports
        // that case, so callers should check it first.
        return ((LazyGridItemInfo) CollectionsKt.first(this.state.p().f())).getIndex();
    }

    @Override
    public void c() {
        Remeasurement remeasurement = this.state.w();
        // When the state holds no remeasurement handle the request is dropped without error.
        if (remeasurement != null) {
            remeasurement.forceRemeasure();
        }
    }

    @Override
    public boolean d() {
        return !((Collection) this.state.p().f()).isEmpty();
    }

    @Override
    public int e() {
        return this.state.m();
    }
}
