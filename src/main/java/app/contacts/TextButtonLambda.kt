/*
 * Holds three composable label lambdas for dialog buttons: cancel, remove and dismiss. Each
 * renders a string resource in a theme style and color, with remove drawn in the error color.
 * @JvmField on this object exposes them as static fields, so Java callers can pass them directly.
 */
package app.contacts

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.obvezo.justcall.R
import theme.AppColors
import libnames.*

object TextButtonLambda {
    // The RowScope receiver matches the content slot that Material 3 buttons take.
    @JvmField val FIRST_BUTTON: @Composable RowScope.() -> Unit = {
        Text(
            stringResource(R.string.cancel),
            style = MaterialTheme.typography.j,
            color = AppColors.primary,
        )
    }
    @JvmField val SECOND_BUTTON: @Composable RowScope.() -> Unit = {
        Text(
            stringResource(R.string.remove),
            style = MaterialTheme.typography.k,
            color = AppColors.error
        )
    }
    @JvmField val THIRD_BUTTON: @Composable RowScope.() -> Unit = {
        Text(
            stringResource(R.string.dismiss),
            style = MaterialTheme.typography.k,
            color = AppColors.onSurface
        )
    }
}
