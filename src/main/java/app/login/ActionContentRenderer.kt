/*
 * Draws one of two parts of the forgot-password UI from an auth state. With kind 0 it shows a
 * status line whose text and colour follow a sent or failed result. Any other kind gives the send
 * button's inner content, which becomes a spinner while loading. The state and kind are fixed when
 * the renderer is built, and each invoke only reads them.
 */
package app.login

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.obvezo.justcall.R
import theme.AppColors
import app.login.AuthUiEvent as ActionState
import app.login.ForgotPasswordFailed
import app.login.ForgotPasswordLoading
import app.login.ForgotPasswordSent

class ActionContentRenderer(
    private val receiver: ActionState,
    private val kind: Int
) {
    // kind 0: message under the form (animated visibility content), otherwise: button content
    @Composable
    operator fun invoke(scope: Any?) {
        // The kind picks the branch, and any non-zero value, not just 1, renders the button
        // content.
        when (kind) {
            0 -> {
                // Only sent and failed states carry a message. Any other state yields an empty
                // string, so the Text is still laid out with its 16 dp top padding but shows
                // nothing.
                val text = when (receiver) {
                    is ForgotPasswordSent -> receiver.message
                    is ForgotPasswordFailed -> receiver.message
                    else -> ""
                }
                // The colour uses the same type checks as the text. For example, a
                // ForgotPasswordFailed state shows its message in the error colour, and the
                // neutral colour covers the empty-text case.
                Text(
                    text = text,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 16.dp),
                    color = when (receiver) {
                        is ForgotPasswordSent -> AppColors.successText
                        is ForgotPasswordFailed -> AppColors.errorText
                        else -> AppColors.neutralText
                    },
                    fontSize = 12.sp,
                    textAlign = TextAlign.Start
                )
            }
            else -> {
                // ForgotPasswordLoading swaps the label for a spinner. Every other state shows the label.
                if (receiver is ForgotPasswordLoading) {
                    // The 24 dp spinner with a 1 dp stroke uses the same on-primary colour as the
                    // label it replaces.
                    CircularProgressIndicator(
                        modifier = Modifier.size(24.dp),
                        color = AppColors.onPrimary,
                        strokeWidth = 1.dp
                    )
                } else {
                    // The label comes from a string resource, so it does not change with the
                    // state.
                    Text(
                        text = stringResource(R.string.forgot_password_send),
                        modifier = Modifier.padding(vertical = 8.dp),
                        color = AppColors.onPrimary,
                        fontWeight = FontWeight.Medium,
                        style = MaterialTheme.typography.body2
                    )
                }
            }
        }
    }
}
