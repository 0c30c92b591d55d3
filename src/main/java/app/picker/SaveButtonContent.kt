/*
 * Renders a fixed "Save" label inside a button row, using the theme's button text colour and the
 * current typography's button style.
 */
package app.picker

import androidx.compose.runtime.Composable
import theme.AppColors
import androidx.compose.foundation.layout.RowScope as ButtonScope
import W.q4_2.b as LocalTypography
import androidx.compose.material.Text

object SaveButtonContent {
    @Composable
    operator fun ButtonScope.invoke() {
        Text(
            text = "Save",
            color = AppColors.buttonText,
            style = LocalTypography.current.button,
        )
    }
}
