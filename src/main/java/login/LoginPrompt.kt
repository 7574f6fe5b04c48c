package login

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.R

/**
 * The prompt asking the user to sign in (again): a title, a message, and the sign-in and cancel
 * buttons. The callers close the prompt themselves from either callback.
 */
@Composable
fun LoginPrompt(onConfirm: () -> Unit, onCancel: () -> Unit) {
    Column(modifier = Modifier.fillMaxWidth().padding(24.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Text(text = stringResource(R.string.login_prompt_title), style = MaterialTheme.typography.h6)
        Text(text = stringResource(R.string.login_prompt_message), style = MaterialTheme.typography.body1)
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
            TextButton(onClick = onCancel) { Text(text = stringResource(R.string.login_prompt_cancel)) }
            Button(onClick = onConfirm) { Text(text = stringResource(R.string.login)) }
        }
    }
}
