/*
 * Corner size stored as a percentage, which must lie between 0 and 100 when constructed. Equality
 * and hashing are both based on the float percent, so two instances with the same percentage
 * compare equal.
 */
package ui.shape;

import androidx.compose.ui.geometry.Size;
import androidx.compose.ui.unit.Density;

final class PercentCornerSize implements CornerSize {
    private final float percent;

    public PercentCornerSize(float percent) {
        this.percent = percent;
        // Both 0 and 100 are accepted; anything outside that range throws from the constructor.
        if (percent < 0.0f || percent > 100.0f) {
            throw new IllegalArgumentException("The percent should be in the range of [0, 100]");
        }
    }

    @Override
    public float toPx(long size, Density density) {
        // The percent becomes a fraction first: 50 turns into 0.5, so a value of 80 from Size.h
        // gives 40 px.
        return Size.h(size) * (this.percent / 100.0f);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PercentCornerSize)) {
            return false;
        }
        // Float.compare treats NaN as equal to itself and tells 0.0 apart from -0.0, which keeps
        // equals consistent with Float.hashCode.
        return Float.compare(this.percent, ((PercentCornerSize) other).percent) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(this.percent);
    }

    @Override
    public String toString() {
        return "CornerSize(size = " + this.percent + "%)";
    }
}
