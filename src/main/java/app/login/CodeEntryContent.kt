/*
 * Lays out a one-time-code verification screen: a back arrow, a heading, a line naming the email
 * and phone the code went to, the code field, resend controls, status texts, a verify button and a
 * cancel link. The entered code lives in the caller's codeState, and every action goes back up
 * through the callback parameters. The resend-options sheet is shown and hidden by passing
 * resendController to timerModel, so both must refer to the same sheet state. Button enablement
 * and the resend label are worked out again on each recomposition from the code length,
 * isSubmitting, isResendEnabled, showTimer and resendSeconds.
 */
package app.login

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import app.header.FocusManagerCompat
import app.media.ResendOptionsSheet
import app.pullrefresh.BottomSheetState
import app.ui.compose.ActionScope
import theme.AppColors
import app.ui.otp.OtpTextField
import libnames.*

@Composable
fun CodeEntryContent(
    onCancel: () -> Unit,
    focusRequester: FocusRequester,
    focusManager: FocusManagerCompat,
    onCodeChange: (String) -> Unit,
    onSubmit: () -> Unit,
    title: String,
    message: String,
    resendController: BottomSheetState,
    timerModel: ActionScope,
    isSubmitting: Boolean,
    email: String,
    phoneNumber: String,
    codeState: MutableState<String>,
    isResendEnabled: Boolean,
    onResend: () -> Unit,
    showTimer: Boolean,
    resendSeconds: Int
) {
    // Reading through codeState makes the screen recompose whenever the caller or the code field
    // writes a new value.
    val code by codeState
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // The back arrow and the bottom link both call onCancel, so the two exits behave the same.
        IconButton(
            onClick = onCancel,
            modifier = Modifier
                .padding(top = 14.dp)
                .align(Alignment.Start)
        ) {
            // A null content description leaves the arrow without a label for accessibility
            // services.
            Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = null)
        }

        Text(
            text = stringResource(2132018509),
            modifier = Modifier.padding(top = 80.dp),
            color = AppColors.titleText,
            fontWeight = FontWeight.SemiBold,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.h5
        )

        // The sentence is built from two resource strings with the email and phone number inserted
        // in bold. The spaces around each value come from these literals, not from the resources,
        // so the result reads as first string, bold email with a space on each side, second
        // string, then a space and the bold phone number.
        Text(
            text = buildAnnotatedString {
                append(stringResource(2132017403))
                withStyle(SpanStyle(fontWeight = FontWeight.SemiBold)) {
                    append(" $email ")
                }
                append(stringResource(2132017209))
                withStyle(SpanStyle(fontWeight = FontWeight.SemiBold)) {
                    append(" $phoneNumber")
                }
            },
            modifier = Modifier.padding(top = 8.dp),
            color = AppColors.secondaryText,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.subtitle1
        )

        // Each edit writes the new value into codeState and calls onSubmit, so onSubmit runs on
        // every change whether or not the code is complete.
        OtpTextField(
            modifier = Modifier
                .padding(top = 24.dp)
                .focusRequester(focusRequester),
            value = code,
            onValueChange = { value, isComplete ->
                codeState.value = value
                onSubmit()
                if (isComplete) {
                    // Once the field reports the code complete, focus is dropped first. The full
                    // value then goes to onCodeChange, the same callback the verify button uses.
                    focusManager.clearFocus()
                    onCodeChange(value)
                }
            }
        )

        // The title parameter appears under the field only while it has non-blank text. A blank or
        // whitespace-only title hides it with an animation.
        AnimatedVisibility(
            visible = title.isNotBlank(),
            modifier = Modifier.padding(top = 12.dp)
        ) {
            Text(text = title)
        }

        Row(
            modifier = Modifier
                .padding(top = 16.dp)
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // With showTimer on, the remaining seconds are added to the resend label, so
            // resendSeconds = 42 gives the label followed by " (42s)". Taps are ignored while
            // isResendEnabled is false, and the colour switches to secondary text to match.
            Text(
                text = if (showTimer) {
                    "${stringResource(2132018351)} (${resendSeconds}s)"
                } else {
                    stringResource(2132018351)
                },
                modifier = Modifier.clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    enabled = isResendEnabled,
                    onClick = onResend
                ),
                color = if (isResendEnabled) AppColors.primary else AppColors.secondaryText,
                style = MaterialTheme.typography.subtitle2
            )

            // The weighted spacer takes up the leftover width and pushes the second link to the
            // right edge of the row.
            Spacer(modifier = Modifier.weight(1f))

            // This link does not resend by itself. It asks timerModel to show the resend-options
            // sheet held by resendController.
            Text(
                text = stringResource(2132018203),
                modifier = Modifier.clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = { timerModel.showSheet(resendController) }
                ),
                color = AppColors.linkText,
                textDecoration = TextDecoration.Underline,
                style = MaterialTheme.typography.subtitle2
            )
        }

        // The message parameter appears below the resend row under the same non-blank rule as the
        // title.
        AnimatedVisibility(
            visible = message.isNotBlank(),
            modifier = Modifier.padding(top = 24.dp)
        ) {
            Text(text = message)
        }

        // The sheet is always composed, and resendController drives whether it shows. Dismissing
        // it goes back through timerModel.hideSheet.
        ResendOptionsSheet(
            resendController,
            onDismiss = { timerModel.hideSheet(resendController) }
        )

        // The button passes the current code to onCodeChange. It is enabled only at exactly 6
        // characters with no submission in progress, so 5 characters, or 6 with isSubmitting true,
        // both disable it. While disabled, Compose paints disabledBackgroundColor instead of the
        // length-based background.
        Button(
            onClick = { onCodeChange(code) },
            modifier = Modifier
                .padding(top = 16.dp)
                .fillMaxWidth()
                .height(40.dp),
            enabled = code.length == 6 && !isSubmitting,
            colors = ButtonDefaults.buttonColors(
                backgroundColor = if (code.length == 6) AppColors.primary else AppColors.buttonInactive,
                contentColor = AppColors.buttonContent,
                disabledBackgroundColor = AppColors.secondaryText
            ),
            contentPadding = PaddingValues(horizontal = 20.dp, vertical = 10.dp)
        ) {
            // While isSubmitting is true a spinner replaces the label, and because the button is
            // disabled then, taps cannot start another submission.
            if (isSubmitting) {
                CircularProgressIndicator(
                    modifier = Modifier.size(24.dp),
                    color = AppColors.buttonContent,
                    strokeWidth = 1.dp
                )
            } else {
                Text(text = "Verify", color = AppColors.buttonContent)
            }
        }

        // Like the other links on this screen, this one has no ripple indication and uses its own
        // remembered interaction source.
        Text(
            text = stringResource(2132018437),
            modifier = Modifier
                .padding(top = 44.dp)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = onCancel
                ),
            color = AppColors.linkText,
            textDecoration = TextDecoration.Underline,
            style = MaterialTheme.typography.subtitle2
        )
    }
}
