@file:JvmName("TextStylesKt")

package theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextDecoration
import ui.theme.AppTheme
import ui.theme.TypeKt

// Text styles for running text and the links in it, from the app's type scale (ui.theme.TypeKt).

@Composable
fun bodyTextStyle(): TextStyle = TypeKt.getBodyMediumStyle(currentComposer, 0)

@Composable
fun linkTextStyle(): TextStyle =
    bodyTextStyle().copy(color = AppTheme.colors.primary, textDecoration = TextDecoration.Underline)
