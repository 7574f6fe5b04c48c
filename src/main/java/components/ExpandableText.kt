package components

import androidx.compose.foundation.clickable
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow

/** Lines shown while collapsed. */
private const val COLLAPSED_MAX_LINES = 3

/**
 * A text cut to a few lines while collapsed and shown whole when expanded; a tap calls onToggle.
 */
@Composable
fun ExpandableText(
    modifier: Modifier = Modifier,
    text: String,
    style: TextStyle,
    expanded: Boolean,
    onToggle: () -> Unit
) {
    Text(
        text = text,
        modifier = modifier.clickable(onClick = onToggle),
        style = style,
        maxLines = if (expanded) Int.MAX_VALUE else COLLAPSED_MAX_LINES,
        overflow = TextOverflow.Ellipsis
    )
}
