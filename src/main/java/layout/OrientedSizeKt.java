package layout;

import lazy.grid.k_2;

import o2.n_2;

import x.Orientation;

public abstract class OrientedSizeKt {
    /**
     * Only Vertical selects n_2.k. Any other orientation, including null, selects n_2.j.
     */
    public static final int orientedSize(k_2 $this$orientedSize, Orientation orientation) {
        return orientation == Orientation.Vertical ? n_2.k($this$orientedSize.c()) : n_2.j($this$orientedSize.c());
    }
}
