/*
 * These composables make up the login code step: the code entry screen with its error, loading and
 * resend states, a row that asks support when the email did not arrive, and a back-press hook.
 * OtpScreen keeps the typed code in its own remembered state and reports each cleaned value
 * outward. The caller owns loading, error, enablement and the resend countdown, and passes them
 * back in. For Java callers these functions sit under CommonHelpers together with other files that
 * share that name.
 */
@file:JvmName("CommonHelpers")
@file:JvmMultifileClass

package android.support.v4.media.session

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.obvezo.justcall.R
import kotlinx.coroutines.flow.StateFlow

/** Digits in a login code. */
const val OTP_LENGTH = 6

/**
 * The login code (OTP) screen: the code sent to [email] and [phoneNumber] typed as [OTP_LENGTH]
 * digits; each change goes to [onCodeChange], the keyboard's done or the verify button to [onDone].
 * A code that [otpState] brings (read from the SMS) fills the field. Resending waits [resendSeconds].
 */
@Composable
fun OtpScreen(
    email: String?,
    phoneNumber: String?,
    isLoading: Boolean,
    isEnabled: Boolean,
    resendSeconds: Int,
    isError: Boolean,
    otpState: StateFlow<String?>,
    errorText: String?,
    helperText: String?,
    onClose: () -> Unit,
    onCodeChange: (String) -> Unit,
    onResend: () -> Unit,
    onDone: () -> Unit,
) {
    // The code starts empty when the screen enters composition and survives recomposition.
    var code by remember { mutableStateOf("") }
    // This is the latest code pushed from outside; null means none has arrived yet.
    val received by otpState.collectAsState()
    // Typed, pasted and received text all take this one path, which keeps digits only and cuts to
    // six, so "12a3-4567" becomes "123456". The cleaned value, not the raw one, is what
    // onCodeChange gets.
    val update = { value: String ->
        code = value.filter(Char::isDigit).take(OTP_LENGTH)
        onCodeChange(code)
    }
    // Keyed on received, the effect runs again only when a different value arrives. Repeating the
    // same code does not overwrite later edits, and null is skipped.
    LaunchedEffect(received) { received?.let(update) }
    // With five digits, or while loading, both the verify button and the keyboard's done action do
    // nothing.
    val canSubmit = isEnabled && !isLoading && code.length == OTP_LENGTH
    Column(Modifier.fillMaxSize().padding(24.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
        TextButton(onClick = onClose) { Text(stringResource(R.string.otp_back)) }
        Text(stringResource(R.string.otp_title), style = MaterialTheme.typography.titleLarge)
        Text(stringResource(R.string.otp_sent_to, email.orEmpty(), phoneNumber.orEmpty()))
        // NumberPassword asks for a numeric keyboard, but update's filter still removes any
        // non-digit that gets in.
        OutlinedTextField(
            value = code,
            onValueChange = update,
            modifier = Modifier.fillMaxWidth().testTag("otp_field"),
            enabled = isEnabled && !isLoading,
            isError = isError,
            singleLine = true,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword, imeAction = ImeAction.Done),
            keyboardActions = KeyboardActions(onDone = { if (canSubmit) onDone() }),
        )
        // The error text needs both the flag and a message. With isError set but no message, the
        // helper text still shows.
        if (isError && errorText != null) {
            Text(errorText, color = MaterialTheme.colorScheme.error)
        } else if (helperText != null) {
            Text(helperText)
        }
        Button(onClick = onDone, enabled = canSubmit, modifier = Modifier.fillMaxWidth()) {
            // The spinner replaces the label while loading, and the button is already disabled
            // then because canSubmit requires not loading.
            if (isLoading) CircularProgressIndicator() else Text(stringResource(R.string.otp_verify))
        }
        // Resend stays disabled while the countdown is above zero. At zero or below, the label
        // drops the seconds.
        TextButton(onClick = onResend, enabled = resendSeconds <= 0 && !isLoading) {
            Text(
                if (resendSeconds > 0) stringResource(R.string.otp_resend_in, resendSeconds)
                else stringResource(R.string.otp_resend)
            )
        }
    }
}

/** The code screen's "didn't get the email?" option: [onClick] asks support. */
@Composable
fun SupportForEmailNotReceivedOption(onClick: () -> Unit) {
    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Text(stringResource(R.string.otp_email_not_received))
        TextButton(onClick = onClick) { Text(stringResource(R.string.otp_contact_support)) }
    }
}

/** Sends the system back press to [onBack] while it is composed. */
@Composable
fun BackPressScreen(onBack: () -> Unit) {
    // Back presses are caught only while this is composed; once it leaves composition, they go to
    // the next handler.
    BackHandler(onBack = onBack)
}
