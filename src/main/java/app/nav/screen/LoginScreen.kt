package app.nav.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.R
import app.toolbar.LoginPerksUiKt
import app.ui.callback.PageCallbacks

/**
 * The last onboarding page: the perks of an account, a sign-in button (presenter.onClose starts the
 * login and reopens the main screen when it succeeds) and a button that goes on without signing in
 * (presenter.onReload reopens the main screen).
 */
@Composable
fun LoginScreen(presenter: PageCallbacks) {
    Column(
        modifier = Modifier.fillMaxSize().padding(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically)
    ) {
        LoginPerksUiKt.LoginPerksUi(Modifier, 1f, currentComposer, 0, 3)
        Text(text = stringResource(R.string.onboarding_login_title), style = MaterialTheme.typography.h6)
        Text(text = stringResource(R.string.onboarding_login_message), style = MaterialTheme.typography.body1)
        Button(onClick = { presenter.onClose() }, modifier = Modifier.fillMaxWidth()) {
            Text(text = stringResource(R.string.login))
        }
        TextButton(onClick = { presenter.onReload() }) {
            Text(text = stringResource(R.string.onboarding_login_skip))
        }
    }
}
