/*
 * Builds RoundedCornerShape instances from corner sizes. The percent and absolute helpers create a
 * single CornerSize through CornerSizes and apply it to all four corners. fourCorners takes one dp
 * value per corner, in topStart, topEnd, bottomEnd, bottomStart order. fourCornersDefaults first
 * replaces the corners selected by mask bits with zero and then delegates to fourCorners.
 */
package ui.shape;

import androidx.compose.ui.unit.Dp;
import app.compose.ComposeJava;

public abstract class CornerShapes {

    /**
     * Built once when the class loads, using 50 percent for every corner.
     */
    private static final RoundedCornerShape HalfRoundedShape = CornerShapes.allCornersPercent(50);

    public static final RoundedCornerShape allCornersPercent(int percent) {
        return CornerShapes.allCorners(CornerSizes.percentCornerSize(percent));
    }

    public static final RoundedCornerShape allCorners(CornerSize cornerSize) {
        return new RoundedCornerShape(cornerSize, cornerSize, cornerSize, cornerSize);
    }

    public static final RoundedCornerShape allCornersAbsolute(float size) {
        return CornerShapes.allCorners(CornerSizes.absoluteCornerSize(size));
    }

    public static final RoundedCornerShape fourCorners(float topStart, float topEnd, float bottomEnd, float bottomStart) {
        return new RoundedCornerShape(CornerSizes.absoluteCornerSize(topStart), CornerSizes.absoluteCornerSize(topEnd), CornerSizes.absoluteCornerSize(bottomEnd), CornerSizes.absoluteCornerSize(bottomStart));
    }

    // Each set bit in mask resets the matching corner to zero.
    public static RoundedCornerShape fourCornersDefaults(float topStart, float topEnd, float bottomEnd, float bottomStart, int mask, Object obj) {
        // For mask 5 (binary 0101), topStart and bottomEnd become 0 dp while topEnd and
        // bottomStart keep the values passed in.
        if ((mask & 1) != 0) {
            topStart = ComposeJava.dp(0);
        }
        if ((mask & 2) != 0) {
            topEnd = ComposeJava.dp(0);
        }
        if ((mask & 4) != 0) {
            bottomEnd = ComposeJava.dp(0);
        }
        if ((mask & 8) != 0) {
            bottomStart = ComposeJava.dp(0);
        }
        return CornerShapes.fourCorners(topStart, topEnd, bottomEnd, bottomStart);
    }
}
