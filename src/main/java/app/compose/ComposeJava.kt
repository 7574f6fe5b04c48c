/*
 * Gives Java callers stable method names on a single class. The file-level JvmName gathers every
 * top-level function into the class ComposeJava. Each function's own JvmName names its method and
 * lets Kotlin emit it under that plain name, even though its parameters or results are inline
 * classes such as Dp, Color or TextAlign. On the Java side those values travel as their underlying
 * primitives, so a Dp is a float and a Color a long, and the small factories below are how Java
 * gets them. Overloads can share a JvmName because their JVM parameter lists differ.
 */
@file:JvmName("ComposeJava")

package app.compose

// Java-callable forms of the Compose members whose JVM names are mangled (inline-class
// parameters or results) and so cannot be named from the decompiled Java screens.
// Each function only forwards to the library member of the same name.

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Indication
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.AppBarDefaults
import androidx.compose.material.ContentAlpha
import androidx.compose.material.DrawerDefaults
import androidx.compose.material.FabPosition
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ProgressIndicatorDefaults
import androidx.compose.material.ScaffoldState
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.contentColorFor
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.HorizontalAnchorable
import androidx.constraintlayout.compose.VerticalAnchorable
import coil.compose.AsyncImage
import coil.compose.AsyncImagePainter

// runtime

@JvmName("updater")
fun updater(composer: Composer): Composer = composer

/**
 * Declaring the result as Any boxes the SkippableUpdater value class, so Java receives an object
 * instead of the bare composer it wraps.
 */
@JvmName("skippableUpdater")
fun skippableUpdater(composer: Composer): Any = SkippableUpdater<Any>(composer)

/**
 * Updater.set runs block on the node being emitted only when value is new at this slot or differs
 * from the one remembered there, so Java node setup is skipped when nothing changed.
 */
@JvmName("set")
fun <T, V> set(composer: Composer, value: V, block: T.(V) -> Unit) = Updater<T>(composer).set(value, block)

// units and values

@JvmName("dp")
fun dp(value: Float): Dp = Dp(value)

/**
 * Shares the JVM name dp with the Float overload; Java picks it by argument type, so an int such
 * as 8 becomes 8.0 dp.
 */
@JvmName("dp")
fun dp(value: Int): Dp = value.dp

/**
 * Returned as TextAlign's underlying int, which Java passes straight to any parameter typed
 * TextAlign.
 */
@JvmName("textAlignCenter")
fun textAlignCenter(): TextAlign = TextAlign.Center

/**
 * Same as textAlignCenter, but for end alignment in the current layout direction.
 */
@JvmName("textAlignEnd")
fun textAlignEnd(): TextAlign = TextAlign.End

/**
 * The nullable result type forces boxing, which is the form a TextAlign? parameter expects, such
 * as Text's textAlign below; pass it a value from textAlignCenter or textAlignEnd.
 */
@JvmName("boxTextAlign")
fun boxTextAlign(value: TextAlign): TextAlign? = value

/**
 * TextOverflow is an inline class as well, so Java gets its underlying int here and passes it as
 * overflow.
 */
@JvmName("textOverflowEllipsis")
fun textOverflowEllipsis(): TextOverflow = TextOverflow.Ellipsis

/**
 * Visible lets text draw past its bounds instead of clipping, unlike the Clip default of Text
 * below.
 */
@JvmName("textOverflowVisible")
fun textOverflowVisible(): TextOverflow = TextOverflow.Visible

/**
 * Java receives the colour as its packed long.
 */
@JvmName("colorBlack")
fun colorBlack(): Color = Color.Black

/**
 * Packed long, like colorBlack.
 */
@JvmName("colorWhite")
fun colorWhite(): Color = Color.White

/**
 * Fully transparent; used where a Color must be passed but nothing should show.
 */
@JvmName("colorTransparent")
fun colorTransparent(): Color = Color.Transparent

/**
 * ColorFilter.tint uses its default SrcIn blend mode, so the image keeps its alpha and takes this
 * colour.
 */
@JvmName("tint")
fun tint(color: Color): ColorFilter = ColorFilter.tint(color)

/**
 * One radius for all four corners; ComposeJavaList.roundedCornerShape covers per-corner radii.
 */
@JvmName("RoundedCornerShape")
fun roundedCornerShape(size: Dp): RoundedCornerShape = RoundedCornerShape(size)

/**
 * A stroke of the given width in one solid colour, as Card's border or Modifier.border take it.
 */
@JvmName("BorderStroke")
fun borderStroke(width: Dp, color: Color): BorderStroke = BorderStroke(width, color)

/**
 * The same padding on all four sides.
 */
@JvmName("PaddingValues")
fun paddingValues(all: Dp): PaddingValues = PaddingValues(all)

/**
 * Shares its JVM name with the one-value form and is told apart by its four arguments.
 */
@JvmName("PaddingValues")
fun paddingValues(start: Dp, top: Dp, end: Dp, bottom: Dp): PaddingValues = PaddingValues(start, top, end, bottom)

// modifiers

@JvmName("padding")
fun padding(modifier: Modifier, all: Dp): Modifier = modifier.padding(all)

/**
 * The horizontal value goes on both start and end, and the vertical value on both top and bottom.
 */
@JvmName("padding")
fun padding(modifier: Modifier, horizontal: Dp, vertical: Dp): Modifier = modifier.padding(horizontal, vertical)

/**
 * Start and end follow layout direction, so in right-to-left layouts start is the right edge.
 */
@JvmName("padding")
fun padding(modifier: Modifier, start: Dp, top: Dp, end: Dp, bottom: Dp): Modifier = modifier.padding(start, top, end, bottom)

/**
 * Sets width and height to the same value.
 */
@JvmName("size")
fun size(modifier: Modifier, size: Dp): Modifier = modifier.size(size)

/**
 * A fixed height, leaving the width to the incoming constraints.
 */
@JvmName("height")
fun height(modifier: Modifier, height: Dp): Modifier = modifier.height(height)

/**
 * A fixed width, leaving the height to the incoming constraints.
 */
@JvmName("width")
fun width(modifier: Modifier, width: Dp): Modifier = modifier.width(width)

/**
 * Moves the content by x and y without changing the space it takes in layout.
 */
@JvmName("offset")
fun offset(modifier: Modifier, x: Dp, y: Dp): Modifier = modifier.offset(x, y)

/**
 * Fills the shape with the colour behind the content; chain it after padding to keep the padding
 * unfilled.
 */
@JvmName("background")
fun background(modifier: Modifier, color: Color, shape: Shape): Modifier = modifier.background(color, shape)

/**
 * Draws the outline along the shape; the width takes no space in layout.
 */
@JvmName("border")
fun border(modifier: Modifier, width: Dp, color: Color, shape: Shape): Modifier = modifier.border(width, color, shape)

/**
 * The form without an interaction source, where the library supplies the ripple and its own
 * source.
 */
@JvmName("clickable")
fun clickable(modifier: Modifier, enabled: Boolean, onClickLabel: String?, role: Role?, onClick: () -> Unit): Modifier =
    modifier.clickable(enabled, onClickLabel, role, onClick)

/**
 * Passing a null indication shows no press feedback; a shared interaction source lets other
 * elements react to presses on this one.
 */
@JvmName("clickable")
fun clickable(
    modifier: Modifier,
    interactionSource: MutableInteractionSource?,
    indication: Indication?,
    enabled: Boolean,
    onClickLabel: String?,
    role: Role?,
    onClick: () -> Unit
): Modifier = modifier.clickable(interactionSource, indication, enabled, onClickLabel, role, onClick)

// constraint layout

@JvmName("linkTo")
fun linkTo(anchorable: HorizontalAnchorable, anchor: ConstraintLayoutBaseScope.HorizontalAnchor, margin: Dp, goneMargin: Dp) =
    anchorable.linkTo(anchor, margin, goneMargin)

/**
 * Ties a horizontal edge to a text baseline; goneMargin applies when the target is GONE.
 */
@JvmName("linkTo")
fun linkTo(anchorable: HorizontalAnchorable, anchor: ConstraintLayoutBaseScope.BaselineAnchor, margin: Dp, goneMargin: Dp) =
    anchorable.linkTo(anchor, margin, goneMargin)

/**
 * The vertical counterpart; start and end anchors follow layout direction.
 */
@JvmName("linkTo")
fun linkTo(anchorable: VerticalAnchorable, anchor: ConstraintLayoutBaseScope.VerticalAnchor, margin: Dp, goneMargin: Dp) =
    anchorable.linkTo(anchor, margin, goneMargin)

/**
 * Centres between start and end, with bias placing the element along the free space (0.5 centred,
 * 0 at start, 1 at end).
 */
@JvmName("linkTo")
fun linkTo(
    scope: ConstrainScope,
    start: ConstraintLayoutBaseScope.VerticalAnchor,
    end: ConstraintLayoutBaseScope.VerticalAnchor,
    startMargin: Dp,
    endMargin: Dp,
    startGoneMargin: Dp,
    endGoneMargin: Dp,
    bias: Float
) = scope.linkTo(start, end, startMargin, endMargin, startGoneMargin, endGoneMargin, bias)

/**
 * Same as the horizontal form, for top and bottom, with bias 0 meaning top.
 */
@JvmName("linkTo")
fun linkTo(
    scope: ConstrainScope,
    top: ConstraintLayoutBaseScope.HorizontalAnchor,
    bottom: ConstraintLayoutBaseScope.HorizontalAnchor,
    topMargin: Dp,
    bottomMargin: Dp,
    topGoneMargin: Dp,
    bottomGoneMargin: Dp,
    bias: Float
) = scope.linkTo(top, bottom, topMargin, bottomMargin, topGoneMargin, bottomGoneMargin, bias)

/**
 * The Java array is spread into the vararg, so margin must be passed by name because it comes
 * after the vararg.
 */
@JvmName("createBottomBarrier")
fun createBottomBarrier(scope: ConstraintLayoutBaseScope, elements: Array<ConstrainedLayoutReference>, margin: Dp) =
    scope.createBottomBarrier(*elements, margin = margin)

// composables (same parameters, defaults and $changed layout as the library members)

@Composable
@JvmName("Text")
fun Text(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontStyle: FontStyle? = null,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textDecoration: TextDecoration? = null,
    textAlign: TextAlign? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    onTextLayout: (TextLayoutResult) -> Unit = {},
    style: TextStyle = LocalTextStyle.current
) = androidx.compose.material.Text(
    text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration,
    textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style
)

/**
 * The material3 Text. Unlike Text above, its onTextLayout defaults to null and its style comes
 * from the material3 text style, so the two cannot be swapped without care.
 */
@Composable
@JvmName("Text3")
fun Text3(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontStyle: FontStyle? = null,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textDecoration: TextDecoration? = null,
    textAlign: TextAlign? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    onTextLayout: ((TextLayoutResult) -> Unit)? = null,
    style: TextStyle = androidx.compose.material3.LocalTextStyle.current
) = androidx.compose.material3.Text(
    text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration,
    textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style
)

/**
 * tint defaults to the current content colour at the current content alpha; pass colorTransparent
 * to draw the painter without a tint.
 */
@Composable
@JvmName("Icon")
fun Icon(
    painter: Painter,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    tint: Color = LocalContentColor.current.copy(alpha = LocalContentAlpha.current)
) = androidx.compose.material.Icon(painter, contentDescription, modifier, tint)

/**
 * Shares the JVM name Icon with the Painter form and is told apart by its ImageVector parameter.
 */
@Composable
@JvmName("Icon")
fun Icon(
    imageVector: ImageVector,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    tint: Color = LocalContentColor.current.copy(alpha = LocalContentAlpha.current)
) = androidx.compose.material.Icon(imageVector, contentDescription, modifier, tint)

/**
 * The determinate form, where progress runs from 0 to 1; its default cap is Butt.
 */
@Composable
@JvmName("CircularProgressIndicator")
fun CircularProgressIndicator(
    progress: Float,
    modifier: Modifier = Modifier,
    color: Color = MaterialTheme.colors.primary,
    strokeWidth: Dp = ProgressIndicatorDefaults.StrokeWidth,
    backgroundColor: Color = Color.Transparent,
    strokeCap: StrokeCap = StrokeCap.Butt
) = androidx.compose.material.CircularProgressIndicator(progress, modifier, color, strokeWidth, backgroundColor, strokeCap)

/**
 * With no progress argument the indicator spins indefinitely, and the default cap here is Square.
 */
@Composable
@JvmName("CircularProgressIndicator")
fun CircularProgressIndicator(
    modifier: Modifier = Modifier,
    color: Color = MaterialTheme.colors.primary,
    strokeWidth: Dp = ProgressIndicatorDefaults.StrokeWidth,
    backgroundColor: Color = Color.Transparent,
    strokeCap: StrokeCap = StrokeCap.Square
) = androidx.compose.material.CircularProgressIndicator(modifier, color, strokeWidth, backgroundColor, strokeCap)

/**
 * The material3 indeterminate indicator, with its defaults taken from material3's
 * ProgressIndicatorDefaults.
 */
@Composable
@JvmName("CircularProgressIndicator3")
fun CircularProgressIndicator3(
    modifier: Modifier = Modifier,
    color: Color = androidx.compose.material3.ProgressIndicatorDefaults.circularColor,
    strokeWidth: Dp = androidx.compose.material3.ProgressIndicatorDefaults.CircularStrokeWidth,
    trackColor: Color = androidx.compose.material3.ProgressIndicatorDefaults.circularIndeterminateTrackColor,
    strokeCap: StrokeCap = androidx.compose.material3.ProgressIndicatorDefaults.CircularIndeterminateStrokeCap
) = androidx.compose.material3.CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap)

/**
 * The content lambda may return any value and is wrapped in one returning Unit, so a Java lambda
 * that returns a value fits; the value is discarded.
 */
@Composable
@JvmName("Card")
fun Card(
    modifier: Modifier = Modifier,
    shape: Shape = MaterialTheme.shapes.medium,
    backgroundColor: Color = MaterialTheme.colors.surface,
    contentColor: Color = contentColorFor(backgroundColor),
    border: BorderStroke? = null,
    elevation: Dp = 1.dp,
    content: @Composable () -> Any?
) = androidx.compose.material.Card(modifier, shape, backgroundColor, contentColor, border, elevation) { content() }

/**
 * The content is wrapped as in Card; the default background follows primarySurface below.
 */
@Composable
@JvmName("TopAppBar")
fun TopAppBar(
    modifier: Modifier = Modifier,
    backgroundColor: Color = MaterialTheme.colors.primarySurface(),
    contentColor: Color = contentColorFor(backgroundColor),
    elevation: Dp = AppBarDefaults.TopAppBarElevation,
    contentPadding: PaddingValues = AppBarDefaults.ContentPadding,
    content: @Composable RowScope.() -> Any?
) = androidx.compose.material.TopAppBar(modifier, backgroundColor, contentColor, elevation, contentPadding) { content() }

/**
 * A light theme gives the primary colour, and a dark theme gives the surface colour.
 */
@Composable
private fun androidx.compose.material.Colors.primarySurface(): Color = if (isLight) primary else surface

/**
 * Each slot is wrapped so it can return any value, as in Card; drawerContent is passed through
 * unwrapped and stays null unless given.
 */
@Composable
@JvmName("Scaffold")
fun Scaffold(
    modifier: Modifier = Modifier,
    scaffoldState: ScaffoldState = rememberScaffoldState(),
    topBar: @Composable () -> Any? = {},
    bottomBar: @Composable () -> Any? = {},
    snackbarHost: @Composable (SnackbarHostState) -> Any? = { SnackbarHost(it) },
    floatingActionButton: @Composable () -> Any? = {},
    floatingActionButtonPosition: FabPosition = FabPosition.End,
    isFloatingActionButtonDocked: Boolean = false,
    drawerContent: @Composable (ColumnScope.() -> Unit)? = null,
    drawerGesturesEnabled: Boolean = true,
    drawerShape: Shape = MaterialTheme.shapes.large,
    drawerElevation: Dp = DrawerDefaults.Elevation,
    drawerBackgroundColor: Color = MaterialTheme.colors.surface,
    drawerContentColor: Color = contentColorFor(drawerBackgroundColor),
    drawerScrimColor: Color = DrawerDefaults.scrimColor,
    backgroundColor: Color = MaterialTheme.colors.background,
    contentColor: Color = contentColorFor(backgroundColor),
    content: @Composable (PaddingValues) -> Any?
) = androidx.compose.material.Scaffold(
    modifier, scaffoldState, { topBar() }, { bottomBar() }, { snackbarHost(it) }, { floatingActionButton() },
    floatingActionButtonPosition, isFloatingActionButtonDocked, drawerContent, drawerGesturesEnabled, drawerShape,
    drawerElevation, drawerBackgroundColor, drawerContentColor, drawerScrimColor, backgroundColor, contentColor
) { content(it) }

/**
 * fallback defaults to error, so a null model shows the error painter unless a fallback is given;
 * the state callbacks default to null.
 */
@Composable
@JvmName("AsyncImage")
fun AsyncImage(
    model: Any?,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    placeholder: Painter? = null,
    error: Painter? = null,
    fallback: Painter? = error,
    onLoading: ((AsyncImagePainter.State.Loading) -> Unit)? = null,
    onSuccess: ((AsyncImagePainter.State.Success) -> Unit)? = null,
    onError: ((AsyncImagePainter.State.Error) -> Unit)? = null,
    alignment: Alignment = Alignment.Center,
    contentScale: ContentScale = ContentScale.Fit,
    alpha: Float = androidx.compose.ui.graphics.DefaultAlpha,
    colorFilter: ColorFilter? = null,
    filterQuality: androidx.compose.ui.graphics.FilterQuality = androidx.compose.ui.graphics.drawscope.DrawScope.DefaultFilterQuality
) = AsyncImage(
    model, contentDescription, modifier, placeholder, error, fallback, onLoading, onSuccess, onError,
    alignment, contentScale, alpha, colorFilter, filterQuality
)
