/*
 * Memoizes a grid measurement: the wrapped function runs only when there is no cached result, the
 * constraints differ from the last ones, or the density changed; otherwise the previous result is
 * returned as is.
 */
package lazy.grid;

import lazy.grid.d0_2;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.Constraints;
import androidx.compose.ui.unit.ConstraintsKt;
import app.compose.ComposeJava;

final class LazyGridMeasureCache implements LazyGridMeasurer {
    private d0_2 cachedResult;
    private long constraints;
    private float density;
    private final Function2 measureFn;

    public LazyGridMeasureCache(Function2 measureFn) {
        this.measureFn = measureFn;
        // Starts from constraints built by ConstraintsKt.b; the null cached result still forces
        // measuring on the first call whatever these hold.
        this.constraints = ConstraintsKt.b(0, 0, 0, 0, 15, null);
    }

    @Override
    public d0_2 measure(Density context, long constraints) {
        d0_2 layoutResults;
        if (this.cachedResult == null || !Constraints.g(this.constraints, constraints) || this.density != context.getDensity()) {
            this.constraints = constraints;
            this.density = context.getDensity();
            // Constraints pass through ComposeJava.skippableUpdater before the measuring function
            // sees them, while the cache key stores them unchanged.
            d0_2 layout = (d0_2) this.measureFn.p(context, ComposeJava.skippableUpdater(constraints));
            this.cachedResult = layout;
            layoutResults = layout;
        } else {
            layoutResults = this.cachedResult;
        }
        return layoutResults;
    }
}
