package app.login

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.obvezo.justcall.R
import theme.AppColors

/** The password field's trailing button: shows or hides the password. */
@Composable
fun PasswordVisibilityToggle(visible: MutableState<Boolean>) {
    TextButton(onClick = { visible.value = !visible.value }) {
        Text(
            text = stringResource(if (visible.value) R.string.login_hide_password else R.string.login_show_password),
            color = AppColors.textButtonText,
        )
    }
}

/** The login form's forgot-password link, shown while the form asks for the password. */
@Composable
fun ForgotPasswordLink(onClick: () -> Unit) {
    Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
        TextButton(onClick = onClick) {
            Text(text = stringResource(R.string.login_forgot_password), color = AppColors.textButtonText)
        }
    }
}

/** The login form's main button label: the current step's label, or a spinner while loading. */
@Composable
fun LoginButtonLabel(loading: Boolean, label: StringRes) {
    if (loading) {
        CircularProgressIndicator(Modifier.size(20.dp), AppColors.buttonContent, 2.dp)
    } else {
        Text(text = stringResource(label.resId), color = AppColors.buttonContent)
    }
}
