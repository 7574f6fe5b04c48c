@file:JvmName("ComposeJavaUi")

package app.compose

// Java-callable forms of Compose members that the decompiled Java of the ui area, the lists and
// the dialogs reach through synthetic ($default) or mangled JVM names. Each function only
// forwards to the library member, applying the library's defaults where the mask says so.

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

/**
 * LazyGridScope.items(count, key, span, contentType, itemContent); defaults bits 1, 2, 4. The item
 * content is taken unchecked: a Kotlin cast to a function type checks the arity, which a composable
 * lambda made from Java reports as 2.
 */
@JvmName("items")
fun items(
    scope: LazyGridScope,
    count: Int,
    key: ((Int) -> Any)?,
    span: (LazyGridItemSpanScope.(Int) -> GridItemSpan)?,
    contentType: ((Int) -> Any?)?,
    itemContent: Any,
    defaults: Int,
    marker: Any?
) {
    scope.items(
        count,
        if (defaults and 2 != 0) null else key,
        if (defaults and 4 != 0) null else span,
        if (defaults and 8 != 0 || contentType == null) { _ -> null } else contentType,
        unchecked<@Composable LazyGridItemScope.(Int) -> Unit>(itemContent)
    )
}

@Suppress("UNCHECKED_CAST")
private fun <T> unchecked(value: Any): T = value as T

/** SolidColor(value); the marker of the library's constructor is not used. */
@JvmName("SolidColor")
fun SolidColor(value: Color, marker: Any?): SolidColor = androidx.compose.ui.graphics.SolidColor(value)

/** KeyboardActions(onDone, onGo, onNext, onPrevious, onSearch, onSend); a set defaults bit leaves that one null. */
@Suppress("UNCHECKED_CAST")
@JvmName("KeyboardActions")
fun KeyboardActions(
    onDone: Any?,
    onGo: Any?,
    onNext: Any?,
    onPrevious: Any?,
    onSearch: Any?,
    onSend: Any?,
    defaults: Int,
    marker: Any?
): KeyboardActions {
    fun pick(bit: Int, action: Any?) = if (defaults and bit != 0) null else action as (KeyboardActionScope.() -> Unit)?
    return KeyboardActions(pick(1, onDone), pick(2, onGo), pick(4, onNext), pick(8, onPrevious), pick(16, onSearch), pick(32, onSend))
}
