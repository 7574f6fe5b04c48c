package app.tabs

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

// The error and loading layouts as Kotlin screens call them (LayoutErrorKt, LayoutLoadingKt):
// every argument but the modifier left to its default.

@Composable
fun showLayoutError(modifier: Modifier) {
    LayoutErrorKt.showLayoutError(modifier, null, null, null, false, false, null, currentComposer, 0, 0x7e)
}

@Composable
fun showLayoutLoading(modifier: Modifier) {
    LayoutLoadingKt.showLayoutLoading(modifier, null, currentComposer, 0, 0x2)
}
