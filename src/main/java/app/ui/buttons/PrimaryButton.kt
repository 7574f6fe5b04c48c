package app.ui.buttons

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.R
import ui.components.button

/** The screens' main call-to-action button; its label defaults to "Next". */
@Composable
fun PrimaryButton(modifier: Modifier, onClick: () -> Unit, enabled: Boolean = true, @StringRes label: Int = R.string.button_next) =
    button(modifier, onClick, enabled, label)
