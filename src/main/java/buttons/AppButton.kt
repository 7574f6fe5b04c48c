package buttons

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.R
import ui.components.button

/** The app's wide action button; its label defaults to "Continue". */
@Composable
fun AppButton(modifier: Modifier, onClick: () -> Unit, enabled: Boolean, @StringRes label: Int = R.string.button_continue) =
    button(modifier, onClick, enabled, label)
