/*
 * Holds four ready-made composable content blocks. Three are styled text labels scoped to
 * RowScope, for button or menu-item rows. The fourth is a small round-capped progress spinner
 * scoped to AnimatedVisibilityScope, so it can sit inside an animated visibility block. Each is a
 * val in an object, so callers get the same lambda instance every time.
 */
package app.settings

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.theme.DropdownItemTextColor
import app.theme.LabelButtonTextColor
import app.theme.ProgressIndicatorColor
import app.theme.RetryButtonTextColor
import libnames.*

// Content lambdas for two text buttons, a progress indicator and a dropdown item
object ComposeLambdas {
    // The text comes from a string resource and the color from a theme constant. Nothing here
    // reads state, so the block draws the same content on every call.
    val labelButtonLambda: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(2132018518),
            color = LabelButtonTextColor,
            style = MaterialTheme.typography.k
        )
    }

    val retryButtonLambda: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(2132017276),
            color = RetryButtonTextColor,
            style = MaterialTheme.typography.k
        )
    }

    val visibilityLambda: @Composable AnimatedVisibilityScope.() -> Unit = {
        CircularProgressIndicator(
            modifier = Modifier.size(20.dp),
            color = ProgressIndicatorColor,
            strokeWidth = 2.dp,
            strokeCap = StrokeCap.Round
        )
    }

    val dropdownItemLambda: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(2132017233),
            color = DropdownItemTextColor,
            style = MaterialTheme.typography.i
        )
    }
}
