/*
 * Contract for producing a grid layout result from a density and packed constraints.
 */
package lazy.grid;

import lazy.grid.d0_2;

import androidx.compose.ui.unit.Density;

public interface LazyGridMeasurer {
    d0_2 measure(Density density, long constraints);
}
