/*
 * Renders the inner content of two call-screen buttons by switching on an integer kind inside a
 * RowScope composable. Each companion lambda wraps one kind, so callers can pass it straight into
 * a button's content slot.
 */
package app.calling.live

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.obvezo.justcall.R
import theme.AppColors

/**
 * kind 0 draws a centered text label; any other kind draws a tinted icon. The two shared
 * content lambdas below (ComposeLambdas' blocks) draw them.
 */
class ButtonContent(val kind: Int) {
    @Composable
    fun RowScope.Content() {
        when (kind) {
            0 -> {
                val text = stringResource(2132018471)
                // Read at composition time, so the label follows whichever MaterialTheme encloses
                // the button.
                val style = MaterialTheme.typography.button
                Text(
                    text = text,
                    textAlign = TextAlign.Center,
                    style = style
                )
            }
            else -> {
                // Only this branch builds a modifier; the text branch lays out with defaults.
                val modifier = app.calllog.ui.E_2.Y(Modifier, 135.0f)
                val painter = painterResource(R.drawable.ic_phone_handset)
                // The content description lets accessibility services announce the icon, which has
                // no visible text.
                val contentDescription = stringResource(R.string.end_call_description)
                val tint = AppColors.buttonIcon
                Icon(painter, contentDescription, modifier, tint)
            }
        }
    }

    companion object {
        @JvmField
        val outlinedButtonContent: @Composable RowScope.() -> Unit = { with(ButtonContent(0)) { Content() } }

        @JvmField
        val buttonContent: @Composable RowScope.() -> Unit = { with(ButtonContent(1)) { Content() } }
    }
}
