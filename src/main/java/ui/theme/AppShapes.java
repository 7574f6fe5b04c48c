/*
 * One Material Shapes value, built at class load and returned by getShapes; RoundedCornerShape(50)
 * takes a percentage, so a 50 percent corner turns small components into pills.
 */
package ui.theme;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;

import androidx.compose.material.Shapes;

import androidx.compose.ui.unit.Dp;
import app.compose.ComposeJava;

public abstract class AppShapes {

    // Small: fully rounded; medium and large: fixed corner radii.
    private static final Shapes shapes = new Shapes(RoundedCornerShapeKt.RoundedCornerShape(50), ComposeJava.RoundedCornerShape(ComposeJava.dp(8)), ComposeJava.RoundedCornerShape(ComposeJava.dp(10)));

    public static final Shapes getShapes() {
        return shapes;
    }
}
