@file:JvmName("ButtonLabelComposable")

package app.calls

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.obvezo.justcall.R
import theme.AppColors

/**
 * Button content lambda; it runs in RowScope, so it is usable only inside a Row-based button slot.
 */
@JvmField
val INSTANCE: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.schedule_call_title),
            color = AppColors.buttonTextColor,
            style = MaterialTheme.typography.labelLarge,
        )
}
