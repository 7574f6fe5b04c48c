package app.starwars.ui

import androidx.compose.animation.core.tween
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInParent
import androidx.compose.ui.platform.LocalDensity
import androidx.lifecycle.viewmodel.compose.viewModel
import app.content.TrackData
import app.track.action.TrackActions
import app.tabs.showLayoutError
import app.tabs.showLayoutLoading
import ui.theme.AppTheme
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.math.abs
import kotlin.math.sinh

@Composable
internal fun StarWarRoute(
    listener: TrackActions,
    modifier: Modifier = Modifier,
    viewModel: StationTracksViewModel = viewModel(),
) {
    StarWarScreen(
        listener = listener,
        uiState = viewModel.starWarUiState,
        showAnimation = viewModel.showStarWarsAnimation,
        modifier = modifier,
    )
}
@Composable
internal fun StarWarScreen(
    uiState: StationListState,
    showAnimation : Boolean,
    listener: TrackActions,
    modifier: Modifier = Modifier,
) {

    // Height measured while the loading layout is shown
    val widthState = remember { mutableStateOf(0f) }

    when (uiState) {
        is StationListState.ErrorState -> {
            showLayoutError(
                modifier = modifier,
            )
        }
        is StationListState.LoadingState -> {
            showLayoutLoading(
                modifier = modifier
                    .onGloballyPositioned { widthState.value = it.size.height.toFloat() }
            )
        }
        is StationListState.SuccessState -> {
            StarWarLayout(
                data = uiState.items,
                animate = showAnimation,
                height = widthState.value,
                listener = listener,
                modifier = modifier,
            )
        }
    }
}

@Composable
internal fun StarWarLayout(
    data: List<TrackData>,
    animate: Boolean,
    height : Float,
    listener: TrackActions,
    modifier: Modifier = Modifier,
) {

    val listState = rememberScrollState()
    val coroutineScope = rememberCoroutineScope()

    // Estimated item height, replaced by the measured size of the items
    val densityV2 = LocalDensity.current
    val asteroid = with(densityV2) {
        val containerPaddingOffset = AppTheme.dimensions.iconSmall +
                AppTheme.dimensions.screenPadding
        containerPaddingOffset.toPx()
    }
    val itemHeight = remember { mutableStateOf(asteroid) }

    // A third of the height. The alpha multiplier is 1, not this value, so items fade in with the distance.
    val startPosition = height.div(3f)

    if (animate) {
        // The Unit key runs this effect once while the layout stays in composition. A later change
        // to animate does not restart it.
        LaunchedEffect(Unit) {
            coroutineScope.launch {
                delay(500)
                // Scroll by three times the height, then notify the listener
                listState.animateScrollBy(
                    height.times(3),
                    tween(
                        durationMillis = 1500
                    )
                )
                listener.goBack()
            }
        }
    }

    Column(
        modifier = modifier
            .verticalScroll(listState),
    ) {

        Spacer(Modifier.height(AppTheme.dimensions.listSmallPadding))
        data.forEach { trackData ->

            val position = remember {
                mutableStateOf(0f)
            }

            ListItemStarWar(
                trackData,
                listener,
                Modifier
                    .onGloballyPositioned { layoutCoordinate ->
                        position.value = layoutCoordinate.positionInParent().y
                        // All items share one value, so the item laid out last sets it for
                        // everyone.
                        itemHeight.value = layoutCoordinate.size.height.toFloat()
                    }
                    .graphicsLayer {
                        val scale = computeScale(
                            position.value + (itemHeight.value/2),
                            height
                        )
                        val alphaV2 = computeAlpha(scale, 1f)

                        // A scale of 0.5 gives 0.85. Any scale of about 3.34 or more shrinks the
                        // item to 0.
                        this.scaleX = (1f - scale * 0.3f).coerceIn(0f, 1f)
                        this.scaleY = scaleX
                        alpha = alphaV2
                    }
            )
        }
        Spacer(Modifier.height(AppTheme.dimensions.listSmallPadding))
    }
}

//Distance of the position from the screen height, relative to the screen height
//0 when the position equals the screen height
private fun computeScale(
    position: Float,
    screenHeight: Float
): Float {
    // If the screen height is 1000, a position of 1500 gives 0.5. A screen height of 0 gives
    // infinity or NaN, and that value flows into scale and alpha.
    return abs(position - screenHeight) / screenHeight
}

//Compute the alpha of the item from its relative distance via sinh,
//offset by 0.1, scaled by the given factor and never below 0
private fun computeAlpha(
    scale: Float,
    screenHeight: Float
): Float {
    // sinh(0) - 0.1 is negative, so an item whose centre sits exactly at the reference height is
    // fully transparent. With scale 0.5 and a factor of 1, this gives 0.521 - 0.1 ≈ 0.42.
    return ((sinh(scale) - 0.1f) * screenHeight).coerceAtLeast(0f)
}
