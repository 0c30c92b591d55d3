/*
 * Draws a text button's label: one string while editing and another otherwise. It is tinted with
 * the primary colour when enabled and the muted colour when disabled.
 */
package app.reply.send

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import theme.AppColors
import libnames.*

@Composable
internal fun RowScope.TextButtonLabel(isEditing: Boolean, isEnabled: Boolean) {
    Text(
        text = stringResource(if (isEditing) R.string.text_39 else R.string.text_36),
        fontWeight = FontWeight.d,
        color = if (isEnabled) AppColors.primary else AppColors.muted,
        style = MaterialTheme.typography.m
    )
}
