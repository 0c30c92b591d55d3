package app.calls

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import app.resources.StringResources
import theme.AppColors
import app.ui2.LocalTypography
import app.ui2.Text

/**
 * Button content lambda as an object; invoke runs in RowScope, so it is usable only inside a
 * Row-based button slot.
 */
object ButtonLabelComposable {
    @Composable
    operator fun RowScope.invoke() {
        Text(
            text = StringResources.stringResource(Strings.schedule_call_title),
            color = AppColors.buttonTextColor,
            style = LocalTypography.current.buttonLabel,
        )
    }
}
