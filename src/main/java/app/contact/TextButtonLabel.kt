/*
 * Draws a button label chosen by an integer kind; the RowScope receiver means it can only be
 * called inside a row scope, such as a Material button's content. Kinds 0 and 2 show the continue
 * text in the inherited content color. Kind 1 and every other value show the save text in the
 * accent color.
 */
package app.contact

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.material3.Text
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.res.stringResource
import com.obvezo.justcall.R
import theme.AppColors

internal class TextButtonLabel(
    val kind: Int
) {
    @Composable
    operator fun RowScope.invoke() {
        when (kind) {
            0 -> Text(
                text = stringResource(R.string.button_continue),
                style = MaterialTheme.typography.labelLarge,
            )

            // An explicit color overrides the button's content color, unlike the continue labels.
            1 -> Text(
                text = stringResource(R.string.button_save),
                color = AppColors.accent,
                style = MaterialTheme.typography.labelLarge,
            )

            2 -> Text(
                text = stringResource(R.string.button_continue),
                style = MaterialTheme.typography.labelLarge,
            )

            else -> Text(
                text = stringResource(R.string.button_save),
                color = AppColors.accent,
                style = MaterialTheme.typography.labelLarge,
            )
        }
    }

    /**
     * The pairs draw identical output: continueLabel matches secondContinueLabel, and saveLabel
     * matches secondSaveLabel, since kind 3 reaches the else branch.
     */
    companion object {
        val continueLabel = TextButtonLabel(0)
        val saveLabel = TextButtonLabel(1)
        val secondContinueLabel = TextButtonLabel(2)
        val secondSaveLabel = TextButtonLabel(3)
    }
}
