package app.picker

import androidx.compose.runtime.Composable
import theme.AppColors
import app.ui.layout.ButtonScope
import app.ui2.LocalTypography
import app.ui2.Text

/**
 * Renders the fixed "Save" label inside a button, using the button colour and typography.
 */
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
