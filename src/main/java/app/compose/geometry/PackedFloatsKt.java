package app.compose.geometry;

public abstract class PackedFloatsKt {
    // Raw bits of a go into the high 32 bits, raw bits of b into the low 32 bits
    public static final long pack(float a, float b) {
        // Masking b's bits stops sign extension from overwriting a's half. For b = -1f, the bits
        // 0xBF800000 would otherwise widen to 0xFFFFFFFFBF800000.
        return PackedFloats.fromBits((((long) Float.floatToRawIntBits(a)) << 32) | (((long) Float.floatToRawIntBits(b)) & 4294967295L));
    }

    /**
     * Both halves must be neither NaN nor infinite. One bad half makes the whole packed value
     * non-finite.
     */
    public static final boolean isFinite(long packed) {
        float first = PackedFloats.getFirst(packed);
        if (!Float.isInfinite(first) && !Float.isNaN(first)) {
            float second = PackedFloats.getSecond(packed);
            if (!Float.isInfinite(second) && !Float.isNaN(second)) {
                return true;
            }
        }
        return false;
    }

    public static final boolean isSpecified(long packed) {
        return packed != PackedFloats.Companion.getUnspecified();
    }
}
