package lazy.grid;

import lazy.grid.d0_2;

import o2.d_2;

/**
 * Returns a layout result for the given density and constraints.
 */
public interface LazyGridMeasurer {
    d0_2 measure(d_2 density, long constraints);
}
