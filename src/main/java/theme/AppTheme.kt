package theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable

/** The app's theme under the package the fragment screens import it from (ui.theme.AppTheme). */
@Composable
fun AppTheme(darkTheme: Boolean = isSystemInDarkTheme(), content: @Composable () -> Any?) =
    ui.theme.AppTheme(darkTheme, content)

/** The same theme under the names the category and followed-shows sheets call it by. */
@Composable
fun StationTheme(darkTheme: Boolean = isSystemInDarkTheme(), content: @Composable () -> Any?) =
    ui.theme.AppTheme(darkTheme, content)

@Composable
fun applyTheme(darkTheme: Boolean = isSystemInDarkTheme(), content: @Composable () -> Any?) =
    ui.theme.AppTheme(darkTheme, content)
