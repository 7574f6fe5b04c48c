/*
 * Runs a tap-detection loop on a pointer scope and, for each tap, builds a LinkTapHandler that
 * maps the tap point to a character offset using the latest text layout held in a shared
 * MutableState. The layout state must be written by the text's layout callback before taps have
 * any effect.
 */
package app.toolbar

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult

/**
 * Opens the tapped "URL" annotation, or calls [onClick] when the tap hits plain text.
 */
internal class LinkifyGestureLoop(
    private val layoutState: MutableState<TextLayoutResult?>,
    private val annotated: AnnotatedString,
    private val uriHandler: UriHandler,
    private val onClick: () -> Unit,
) {

    /**
     * Suspends inside detectTapGestures for as long as the pointer-input coroutine lives, and
     * returns only when that coroutine is cancelled.
     */
    suspend fun runOn(pointer: PointerInputScope) {
        // A fresh handler is built per tap, so each tap reads layoutState.value at that moment and
        // sees the most recent layout.
        pointer.detectTapGestures(
            onTap = { offset ->
                LinkTapHandler(
                    layoutState = layoutState,
                    annotated = annotated,
                    uriHandler = uriHandler,
                    onClick = onClick
                ).handleTap(
                    offset = offset
                )
            }
        )
    }

    internal class LinkTapHandler(
        private val layoutState: MutableState<TextLayoutResult?>,
        private val annotated: AnnotatedString,
        private val uriHandler: UriHandler,
        private val onClick: () -> Unit,
    ) {

        fun handleTap(offset: Offset) {
            // While no layout has been recorded the value is null, so the tap is dropped: no link
            // opens and onClick is not called.
            layoutState.value?.let { layoutOk ->
                val position: Int = layoutOk.getOffsetForPosition(offset)
                // With start equal to end, only annotations covering that one character match, and
                // the first wins if several overlap; openUri returns Unit, so the elvis branch
                // runs only when no annotation matched.
                annotated.getStringAnnotations("URL", position, position).firstOrNull()?.let { annotation ->
                    uriHandler.openUri(annotation.item)
                } ?: onClick.invoke()
            }
        }

    }
}
