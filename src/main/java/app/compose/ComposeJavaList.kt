@file:JvmName("ComposeJavaList")

package app.compose

// Java-callable forms of the Compose members that the list items, the tab containers and the
// toolbar texts reach through mangled JVM names (inline-class parameters or results). Each
// function only forwards to the library member.

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

/** Offset.Zero as its packed value. */
@JvmName("offsetZero")
fun offsetZero(): Offset = Offset.Zero

/** Boxes a packed Offset, e.g. to keep it in a MutableState. */
@JvmName("boxOffset")
fun boxOffset(offset: Offset): Any = offset

/** The packed value of a boxed Offset. */
@JvmName("unboxOffset")
fun unboxOffset(offset: Any?): Offset = offset as Offset

@JvmName("offsetX")
fun offsetX(offset: Offset): Float = offset.x

@JvmName("offsetY")
fun offsetY(offset: Offset): Float = offset.y

/** Density.toDp(Float): pixels to dp. */
@JvmName("toDp")
fun toDp(density: Density, px: Float): Dp = with(density) { px.toDp() }

/** DrawScope.drawOval filling the whole draw area with one colour. */
@JvmName("drawOval")
fun drawOval(scope: DrawScope, color: Color) = scope.drawOval(color, size = scope.size)

/** RoundedCornerShape with its four corners given in dp. */
@JvmName("roundedCornerShape")
fun roundedCornerShape(topStart: Dp, topEnd: Dp, bottomEnd: Dp, bottomStart: Dp): RoundedCornerShape =
    RoundedCornerShape(topStart, topEnd, bottomEnd, bottomStart)
