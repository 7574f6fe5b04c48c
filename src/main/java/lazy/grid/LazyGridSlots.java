/*
 * Keeps one LazyLayoutAnimation per placeable of a measured grid item, along with row and column
 * counts. updateSlots resizes the array to the placeable count and makes each entry match whether
 * that placeable carries an animation spec, stopping the animations of entries it drops.
 */
package lazy.grid;

import java.util.Arrays;

import lazy.grid.m_2;
import androidx.compose.foundation.lazy.grid.LazyGridMeasuredItem;
import androidx.compose.foundation.lazy.layout.LazyLayoutAnimation;

final class LazyGridSlots {
    private int columnCount;

    private LazyLayoutAnimation[] slots;
    private int rowCount;

    public LazyGridSlots(int rows, int columns) {
        this.rowCount = rows;
        this.columnCount = columns;
        // The initial array comes from m_2.a(); updateSlots later replaces or resizes it.
        this.slots = m_2.a();
    }

    /**
     * Returns the live array rather than a copy; updateSlots may replace it, so callers should not
     * hold on to it across updates.
     */
    public final LazyLayoutAnimation[] getSlots() {
        return this.slots;
    }

    public final int getColumnCount() {
        return this.columnCount;
    }

    public final int getRowCount() {
        return this.rowCount;
    }

    public final void setColumnCount(int i) {
        this.columnCount = i;
    }

    public final void setRowCount(int i) {
        this.rowCount = i;
    }

    public final void updateSlots(LazyGridMeasuredItem items, do_.j0_2 scope) {
        int itemCount = items.getPlaceablesCount();
        int length = this.slots.length;
        // Placeables beyond the new count lose their slot, so their animations are stopped before
        // the array is truncated; 5 slots and 3 placeables stop slots 3 and 4.
        for (int i = itemCount; i < length; i++) {
            LazyLayoutAnimation item = this.slots[i];
            if (item != null) {
                item.stopAnimations();
            }
        }
        if (this.slots.length != items.getPlaceablesCount()) {
            // Arrays.copyOf truncates or pads with nulls; growing from 2 to 4 leaves slots 2 and 3
            // null until the loop below fills them.
            Object[] resized = Arrays.copyOf(this.slots, items.getPlaceablesCount());
            this.slots = (LazyLayoutAnimation[]) resized;
        }
        int itemCount2 = items.getPlaceablesCount();
        // A slot whose item carries no spec is stopped and cleared; the others are kept, or created.
        for (int i2 = 0; i2 < itemCount2; i2++) {
            Object spec = m_2.b(items.getParentData(i2));
            LazyLayoutAnimation slot = this.slots[i2];
            if (spec != null) {
                if (slot == null) {
                    // New slots are bound to the scope given to this call.
                    this.slots[i2] = new LazyLayoutAnimation(scope);
                }
                continue;
            }
            if (slot != null) {
                slot.stopAnimations();
            }
            this.slots[i2] = null;
        }
    }
}
