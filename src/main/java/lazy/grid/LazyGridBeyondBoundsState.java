package lazy.grid;

import java.util.Collection;

import lazy.grid.h0_2;
import lazy.grid.k_2;

import t1.t0_2;

public final class LazyGridBeyondBoundsState implements d0.o_2 {
    private final h0_2 state;

    public LazyGridBeyondBoundsState(h0_2 state) {
        this.state = state;
    }

    @Override
    public int a() {
        return this.state.p().c();
    }

    @Override
    public int b() {
        // Index of the item vk.r_2.t0 picks from the visible items.
        return ((k_2) vk.r_2.t0(this.state.p().f())).getIndex();
    }

    @Override
    public void c() {
        t0_2 remeasurement = this.state.w();
        // Does nothing when w() returns null.
        if (remeasurement != null) {
            remeasurement.i();
        }
    }

    @Override
    public boolean d() {
        // True while at least one visible item exists.
        return !((Collection) this.state.p().f()).isEmpty();
    }

    @Override
    public int e() {
        return this.state.m();
    }
}
