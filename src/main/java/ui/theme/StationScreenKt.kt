@file:JvmName("StationScreenKt")

package ui.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf

// The app's theme: the material colors and shapes, and the app's own colors and dimensions,
// which the screens read through AppTheme.getColors/getDimens.

val LocalColors = staticCompositionLocalOf { AppColors2.getLightColors() }

/** The app's dimensions: the same in every theme. */
val DefaultDimens = AppDimensions()

val LocalDimens = staticCompositionLocalOf { DefaultDimens }

@Composable
fun StationScreen(darkTheme: Boolean = isSystemInDarkTheme(), content: @Composable () -> Any?) {
    val colors = if (darkTheme) AppColors2.getDarkColors() else AppColors2.getLightColors()
    AppTheme.colors = colors
    AppTheme.color = colors
    MaterialTheme(colors = colors.material, shapes = AppShapes.getShapes()) {
        CompositionLocalProvider(LocalColors provides colors, LocalDimens provides DefaultDimens) { content() }
    }
}

// The same theme under the names the screens call it by. (content returns Any? so that the
// composable lambdas Java builds, typed Function2<Composer, Integer, Object>, fit.)

@Composable
fun AppTheme(darkTheme: Boolean = isSystemInDarkTheme(), content: @Composable () -> Any?) = StationScreen(darkTheme, content)

@Composable
fun StationDetailScreenLayout(darkTheme: Boolean = isSystemInDarkTheme(), content: @Composable () -> Any?) =
    StationScreen(darkTheme, content)
