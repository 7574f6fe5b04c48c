/*
 * Builds the Filled.Notifications vector icon once and keeps it in a static field, so every later
 * call returns the same ImageVector. The icon is 24 by 24 dp on a 24 by 24 viewport, with a black
 * fill.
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

public abstract class a_2 {
	// built on first use, then reused
	private static ImageVector a;

	public static final ImageVector a(Icons.Filled icons) {
		ImageVector cached = a;
		if (cached != null) {
			Intrinsics.checkNotNull(cached);
			return cached;
		}
		ImageVector.Builder builder = new k1.d_2.a_2("Filled.Notifications", ComposeJava.dp(24.0f), ComposeJava.dp(24.0f),
				24.0f, 24.0f, 0L, 0, false, 96, null);
		ImageVector icon;
		int fillType = VectorKt.getDefaultFillType();
		SolidColor fill = new n4_2(ComposeJava.colorBlack(), null);
		int strokeCap = StrokeCap.Companion.a();
		int strokeJoin = StrokeJoin.Companion.a();
		PathBuilder path = new f_2();
		// First closed shape, a small rounded piece: from (12, 22) a curve reaches (14, 20), a
		// line runs 4 left to (10, 20), and a curve returns to (12, 22).
		path.moveTo(12.0f, 22.0f);
		path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
		path.horizontalLineToRelative(-4.0f);
		path.curveToRelative(0.0f, 1.1f, 0.89f, 2.0f, 2.0f, 2.0f);
		path.close();
		path.moveTo(18.0f, 16.0f);
		// Relative commands add to the current point. The second shape therefore runs from (18,
		// 16) up to (18, 11), curves to (13.5, 4.68), rises over a top at (12, 2.5), and comes
		// down from (10.5, 4.68) to (6, 16).
		path.verticalLineToRelative(-5.0f);
		path.curveToRelative(0.0f, -3.07f, -1.64f, -5.64f, -4.5f, -6.32f);
		path.lineTo(13.5f, 4.0f);
		path.curveToRelative(0.0f, -0.83f, -0.67f, -1.5f, -1.5f, -1.5f);
		path.reflectiveCurveToRelative(-1.5f, 0.67f, -1.5f, 1.5f);
		path.verticalLineToRelative(0.68f);
		path.curveTo(7.63f, 5.36f, 6.0f, 7.92f, 6.0f, 11.0f);
		path.verticalLineToRelative(5.0f);
		// The base steps out to (4, 18), spans 16 across between y 18 and 19, then steps back from
		// (20, 18) to the start.
		path.lineToRelative(-2.0f, 2.0f);
		path.verticalLineToRelative(1.0f);
		path.horizontalLineToRelative(16.0f);
		path.verticalLineToRelative(-1.0f);
		path.lineToRelative(-2.0f, -2.0f);
		path.close();
		icon = ImageVector.Builder.d(builder, path.getNodes(), fillType, "", fill, 1.0f, null, 1.0f, 1.0f, strokeCap, strokeJoin, 1.0f, 0.0f,
				0.0f, 0.0f, 14336, null).f();
		a = icon;
		Intrinsics.checkNotNull(icon);
		return icon;
	}
}
