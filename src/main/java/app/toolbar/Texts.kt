/*
 * Turns an HTML string into a styled, tappable Compose text by parsing it into an Android Spanned,
 * copying its plain text into an AnnotatedString, and translating each span into a SpanStyle. URL
 * spans also get a "URL" string annotation that LinkifyGestureLoop reads. The Text's onTextLayout
 * writes a remembered layout state, and the gesture loop reads that state to map tap points to
 * characters. A second composable lays out a centred footer row whose second text alone is
 * clickable.
 */
package app.toolbar

import android.graphics.Typeface
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.URLSpan
import android.text.style.UnderlineSpan
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.core.text.HtmlCompat
import res.R
import ui.theme.AppTheme
import theme.bodyTextStyle
import theme.linkTextStyle

@Composable
fun LinkifyText(
    modifier: Modifier,
    text: String,
    style: TextStyle,
    softWrap: Boolean = false,
    onClick: () -> Unit = {},
) {
    // This flag separates paragraphs with a single line break rather than a blank line.
    val htmlText = HtmlCompat.fromHtml(
        text,
        HtmlCompat.FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH
    )
    val uriHandler = LocalUriHandler.current
    // Remembered across recompositions so the layout written by Text stays available to the
    // gesture loop built in later compositions.
    val layoutResult = remember { mutableStateOf<TextLayoutResult?>(null) }
    val annotatedString = buildAnnotatedString {
        // The appended text is the same string as the Spanned, so span indices carry over
        // directly; for example, "<b>Hi</b> x" gives the text "Hi x" with bold on 0..2.
        append(htmlText.toString())
        // Asking for Any returns spans of every kind; kinds not matched below get an empty
        // SpanStyle, which adds a range with no visible effect.
        htmlText.getSpans(0, htmlText.length, Any::class.java).forEach { span ->
            val start = htmlText.getSpanStart(span)
            val end = htmlText.getSpanEnd(span)

            val spanStyle = when (span) {
                is StyleSpan -> when (span.style) {
                    Typeface.BOLD -> SpanStyle(
                        fontWeight = FontWeight.Bold
                    )

                    Typeface.ITALIC -> SpanStyle(
                        fontStyle = FontStyle.Italic
                    )

                    Typeface.BOLD_ITALIC -> SpanStyle(
                        fontWeight = FontWeight.Bold,
                        fontStyle = FontStyle.Italic
                    )

                    else -> SpanStyle()
                }

                is UnderlineSpan -> SpanStyle(textDecoration = TextDecoration.Underline)
                is ForegroundColorSpan -> SpanStyle(color = Color(span.foregroundColor))
                is URLSpan -> {
                    // The tag must match the one LinkTapHandler looks up, and the item is the href
                    // that is later passed to openUri.
                    addStringAnnotation("URL", span.url!!, start, end)
                    SpanStyle(color = AppTheme.colors.primary)
                }

                else -> SpanStyle()
            }

            addStyle(
                spanStyle,
                start = start,
                end = end
            )
        }
    }
    // Rebuilt on each recomposition with the current onClick and annotated text.
    val gestureLoop = LinkifyGestureLoop(
        layoutState = layoutResult,
        annotated = annotatedString,
        uriHandler = uriHandler,
        onClick = onClick
    )

    // pointerInput is keyed on annotatedString, so the gesture coroutine restarts only when that
    // string changes by equality; otherwise the loop started earlier keeps running.
    Text(
        text = annotatedString,
        modifier = modifier.pointerInput(annotatedString) { gestureLoop.runOn(this) },
        overflow = if (softWrap) TextOverflow.Clip else TextOverflow.Ellipsis,
        maxLines = if (softWrap) Int.MAX_VALUE else 2,
        onTextLayout = { layoutResult.value = it },
        style = style,
    )
}

/**
 * Only the second text handles clicks; the prefix is plain and shares the row's vertical centring.
 */
@Composable
fun loginFooterClickableText(modifier: Modifier = Modifier, onClick: () -> Unit) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = stringResource(id = R.string.login_footer_prefix),
            color = AppTheme.colors.onBackground,
            style = bodyTextStyle()
        )
        Text(
            modifier = Modifier
                .clickable(onClick = onClick)
                .padding(AppTheme.dimens.small),
            text = stringResource(id = R.string.login_footer_link),
            color = AppTheme.colors.primary,
            style = linkTextStyle()
        )
    }
}
