/*
 * Fills a button row with either a small progress spinner or a text label, chosen by the current
 * login state. While the state is a loading state, the label is hidden and only the spinner shows.
 * Otherwise the label's string resource is drawn in the button content color.
 */
package app.login

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import theme.AppColors.buttonContent as ButtonContentColor
import app.login.LoadingState as LoginInProgress
import app.login.LoginState as LoginUiState
import app.login.StringRes as ActionButtonLabel

@Composable
fun RowScope.ActionButtonContent(
    uiState: State<LoginUiState>,
    label: MutableState<ActionButtonLabel>,
) {
    // Reading uiState.value during composition makes this recompose on every state change, so the
    // spinner and the label swap automatically.
    if (uiState.value is LoginInProgress) {
        CircularProgressIndicator(
            modifier = Modifier.size(24.dp),
            color = ButtonContentColor,
            strokeWidth = 1.dp,
        )
    } else {
        Text(
            text = stringResource(label.value.resId),
            modifier = Modifier.padding(vertical = 8.dp),
            color = ButtonContentColor,
            fontWeight = g1.y_2.i,
            style = MaterialTheme.typography.bodyLarge,
        )
    }
}
