package lazy.grid;

import java.util.List;

import lazy.grid.h_2;

import o2.d_2;

public interface GridCells {

    public final class FixedGridCells implements GridCells {
        private final int count;

        public FixedGridCells(int count) {
            this.count = count;
            // Count must be positive; zero or a negative count throws at construction.
            if (!(count > 0)) {
                throw new IllegalArgumentException(("Provided count " + count + " should be larger than zero").toString());
            }
        }

        @Override
        public List spans(d_2 density, int constraints, int spacing) {
            return h_2.b(constraints, this.count, spacing);
        }

        public boolean equals(Object other) {
            return (other instanceof FixedGridCells) && this.count == ((FixedGridCells) other).count;
        }

        public int hashCode() {
            // Equal counts give equal hashes, as equals requires.
            return -this.count;
        }
    }

    List spans(d_2 density, int constraints, int spacing);
}
