package theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable

/** The app's theme under the package the fragment screens import it from (ui.theme.AppTheme). */
@Composable
fun AppTheme(darkTheme: Boolean = isSystemInDarkTheme(), content: @Composable () -> Any?) =
    ui.theme.AppTheme(darkTheme, content)
