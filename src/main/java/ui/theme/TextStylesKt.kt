@file:JvmName("TextStylesKt")

package ui.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.text.TextStyle

// Text styles the Kotlin screens name, taken from the app's type scale (TypeKt).

@Composable
fun sectionTitleTextStyle(): TextStyle = TypeKt.getSubtitleMediumStyle(currentComposer, 0)

@Composable
fun categoryTabTextStyle(): TextStyle = TypeKt.getBodySmallBoldStyle(currentComposer, 0)
