package ui.components

import androidx.annotation.StringRes
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

/**
 * The app's text button: the label is a string resource, a tap calls onClick.
 */
@Composable
fun button(
    modifier: Modifier,
    onClick: () -> Unit,
    enabled: Boolean = true,
    @StringRes label: Int
) {
    Button(onClick = onClick, modifier = modifier, enabled = enabled) {
        Text(text = stringResource(label))
    }
}
