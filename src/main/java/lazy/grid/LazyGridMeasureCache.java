package lazy.grid;

import lazy.grid.d0_2;

import hl.p_2;

import o2.d_2;

final class LazyGridMeasureCache implements LazyGridMeasurer {
    private d0_2 cachedResult;
    private long constraints;
    private float density;
    private final p_2 measureFn;

    public LazyGridMeasureCache(p_2 measureFn) {
        this.measureFn = measureFn;
        // Starting constraints are placeholders; the null cache forces the first measure
        // regardless.
        this.constraints = o2.c_2.b(0, 0, 0, 0, 15, null);
    }

    @Override
    public d0_2 measure(d_2 context, long constraints) {
        d0_2 layoutResults;
        // Recomputes only when nothing is cached, the constraints differ or the density changed;
        // otherwise the last result is reused.
        if (this.cachedResult == null || !o2.b_2.g(this.constraints, constraints) || this.density != context.getDensity()) {
            this.constraints = constraints;
            this.density = context.getDensity();
            d0_2 layout = (d0_2) this.measureFn.p(context, o2.b_2.b(constraints));
            this.cachedResult = layout;
            layoutResults = layout;
        } else {
            layoutResults = this.cachedResult;
        }
        return layoutResults;
    }
}
