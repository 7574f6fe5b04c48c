/*
 * Factories for CornerSize values. Percent sizes become PercentCornerSize, which rejects values
 * outside 0 to 100, and absolute sizes become DpCornerSize. ZeroCornerSize converts to 0 px for
 * any size.
 */
package ui.shape;

public abstract class CornerSizes {

    private static final CornerSize ZeroCornerSize = new CornerSize() {
        @Override
        public float toPx(long size, o2.d_2 density) {
            return 0.0f;
        }

        @Override
        public String toString() {
            return "ZeroCornerSize";
        }
    };

    public static final CornerSize percentCornerSize(int percent) {
        return new PercentCornerSize(percent);
    }

    public static final CornerSize absoluteCornerSize(float value) {
        return new DpCornerSize(value, null);
    }
}
