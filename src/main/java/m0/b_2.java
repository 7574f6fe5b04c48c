/*
 * Builds the Filled.Settings vector icon on the same 24 by 24, black-filled setup as the
 * notification icon in this package, and caches it in a static field after the first call. The
 * path is one outline traced around the centre plus an inner circle.
 */
package m0;

import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.StrokeCap;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.StrokeJoin;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;

import androidx.compose.ui.unit.Dp;
import androidx.compose.material.icons.Icons;
import androidx.compose.ui.graphics.StrokeCap;
import androidx.compose.ui.graphics.StrokeJoin;
import androidx.compose.ui.graphics.vector.VectorKt;
import app.compose.ComposeJava;

public abstract class b_2 {
	// built on first use, then reused
	private static ImageVector a;

	public static final ImageVector a(Icons.Filled icons) {
		ImageVector cached = a;
		if (cached != null) {
			Intrinsics.checkNotNull(cached);
			return cached;
		}
		ImageVector.Builder builder = new k1.d_2.a_2("Filled.Settings", ComposeJava.dp(24.0f), ComposeJava.dp(24.0f),
				24.0f, 24.0f, 0L, 0, false, 96, null);
		ImageVector icon;
		int fillType = VectorKt.getDefaultFillType();
		SolidColor fill = new n4_2(ComposeJava.colorBlack(), null);
		int strokeCap = StrokeCap.Companion.a();
		int strokeJoin = StrokeJoin.Companion.a();
		PathBuilder path = new f_2();
		// The outline starts on the right at (19.14, 12.94) and runs up, across the top, down the
		// left and back along the bottom. It alternates short straight edges with small rounded
		// corners.
		path.moveTo(19.14f, 12.94f);
		path.curveToRelative(0.04f, -0.3f, 0.06f, -0.61f, 0.06f, -0.94f);
		path.curveToRelative(0.0f, -0.32f, -0.02f, -0.64f, -0.07f, -0.94f);
		path.lineToRelative(2.03f, -1.58f);
		path.curveToRelative(0.18f, -0.14f, 0.23f, -0.41f, 0.12f, -0.61f);
		path.lineToRelative(-1.92f, -3.32f);
		path.curveToRelative(-0.12f, -0.22f, -0.37f, -0.29f, -0.59f, -0.22f);
		path.lineToRelative(-2.39f, 0.96f);
		path.curveToRelative(-0.5f, -0.38f, -1.03f, -0.7f, -1.62f, -0.94f);
		path.lineTo(14.4f, 2.81f);
		path.curveToRelative(-0.04f, -0.24f, -0.24f, -0.41f, -0.48f, -0.41f);
		// The top edge is flat: from (14.4, 2.81) a curve ends at (13.92, 2.4), then the line runs
		// 3.84 left to (10.08, 2.4), centred on x 12. The bottom edge mirrors this.
		path.horizontalLineToRelative(-3.84f);
		path.curveToRelative(-0.24f, 0.0f, -0.43f, 0.17f, -0.47f, 0.41f);
		path.lineTo(9.25f, 5.35f);
		path.curveTo(8.66f, 5.59f, 8.12f, 5.92f, 7.63f, 6.29f);
		path.lineTo(5.24f, 5.33f);
		path.curveToRelative(-0.22f, -0.08f, -0.47f, 0.0f, -0.59f, 0.22f);
		path.lineTo(2.74f, 8.87f);
		path.curveTo(2.62f, 9.08f, 2.66f, 9.34f, 2.86f, 9.48f);
		path.lineToRelative(2.03f, 1.58f);
		// Around y 12 the left side sits at x 4.8, mirroring the right side's 19.2 about the
		// centre x 12, since 12 - 4.8 = 19.2 - 12 = 7.2.
		path.curveTo(4.84f, 11.36f, 4.8f, 11.69f, 4.8f, 12.0f);
		path.reflectiveCurveToRelative(0.02f, 0.64f, 0.07f, 0.94f);
		path.lineToRelative(-2.03f, 1.58f);
		path.curveToRelative(-0.18f, 0.14f, -0.23f, 0.41f, -0.12f, 0.61f);
		path.lineToRelative(1.92f, 3.32f);
		path.curveToRelative(0.12f, 0.22f, 0.37f, 0.29f, 0.59f, 0.22f);
		path.lineToRelative(2.39f, -0.96f);
		path.curveToRelative(0.5f, 0.38f, 1.03f, 0.7f, 1.62f, 0.94f);
		path.lineToRelative(0.36f, 2.54f);
		path.curveToRelative(0.05f, 0.24f, 0.24f, 0.41f, 0.48f, 0.41f);
		path.horizontalLineToRelative(3.84f);
		path.curveToRelative(0.24f, 0.0f, 0.44f, -0.17f, 0.47f, -0.41f);
		path.lineToRelative(0.36f, -2.54f);
		path.curveToRelative(0.59f, -0.24f, 1.13f, -0.56f, 1.62f, -0.94f);
		path.lineToRelative(2.39f, 0.96f);
		path.curveToRelative(0.22f, 0.08f, 0.47f, 0.0f, 0.59f, -0.22f);
		path.lineToRelative(1.92f, -3.32f);
		path.curveToRelative(0.12f, -0.22f, 0.07f, -0.47f, -0.12f, -0.61f);
		path.lineTo(19.14f, 12.94f);
		path.close();
		// The inner circle has radius 3.6 around (12, 12): from (12, 15.6) it passes (8.4, 12),
		// (12, 8.4) and (15.6, 12). Each reflective curve reuses the previous control point,
		// mirrored.
		path.moveTo(12.0f, 15.6f);
		path.curveToRelative(-1.98f, 0.0f, -3.6f, -1.62f, -3.6f, -3.6f);
		path.reflectiveCurveToRelative(1.62f, -3.6f, 3.6f, -3.6f);
		path.reflectiveCurveToRelative(3.6f, 1.62f, 3.6f, 3.6f);
		// The circle is wound the opposite way to the outline, so under the default non-zero fill
		// type it is left as a hole instead of being filled.
		path.reflectiveCurveTo(13.98f, 15.6f, 12.0f, 15.6f);
		path.close();
		icon = ImageVector.Builder.d(builder, path.getNodes(), fillType, "", fill, 1.0f, null, 1.0f, 1.0f, strokeCap, strokeJoin, 1.0f, 0.0f,
				0.0f, 0.0f, 14336, null).f();
		a = icon;
		Intrinsics.checkNotNull(icon);
		return icon;
	}
}
