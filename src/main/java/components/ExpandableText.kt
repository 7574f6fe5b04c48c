package components

import androidx.compose.foundation.clickable
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.core.text.HtmlCompat

/** Lines shown while collapsed. */
private const val COLLAPSED_MAX_LINES = 3

/**
 * A text cut to a few lines while collapsed and shown whole when expanded; a tap calls onToggle.
 * The text may be HTML (an episode's description): it shows as plain text, as elsewhere in the app.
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
        text = HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH).toString().trim(),
        modifier = modifier.clickable(onClick = onToggle),
        style = style,
        maxLines = if (expanded) Int.MAX_VALUE else COLLAPSED_MAX_LINES,
        overflow = TextOverflow.Ellipsis
    )
}
