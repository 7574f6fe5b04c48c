/*
 * Describes how a lazy grid splits its cross axis into cells: an implementation returns the list
 * of cell sizes for the given constraints and spacing. The fixed variant always splits into a set
 * number of cells and hands the sizing to the Compose grid helper, and its equality and hash
 * depend only on that number.
 */
package lazy.grid;

import java.util.List;

import androidx.compose.foundation.lazy.grid.LazyGridDslKt;

import androidx.compose.ui.unit.Density;

public interface GridCells {

    public final class FixedGridCells implements GridCells {
        private final int count;

        public FixedGridCells(int count) {
            this.count = count;
            // Zero and negative counts are rejected; for example, count 0 throws
            // IllegalArgumentException with the count in the message.
            if (!(count > 0)) {
                throw new IllegalArgumentException(("Provided count " + count + " should be larger than zero").toString());
            }
        }

        @Override
        public List spans(Density density, int constraints, int spacing) {
            return LazyGridDslKt.calculateCellsCrossAxisSizeImpl(constraints, this.count, spacing);
        }

        public boolean equals(Object other) {
            return (other instanceof FixedGridCells) && this.count == ((FixedGridCells) other).count;
        }

        public int hashCode() {
            // Negating the count keeps hashes equal whenever equals holds, since both use only the
            // count; for example, count 3 hashes to -3.
            return -this.count;
        }
    }

    List spans(Density density, int constraints, int spacing);
}
