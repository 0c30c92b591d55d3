/*
 * Holds fixed composable lambdas that draw the dialpad's text labels: a call prompt, a clear
 * label, a saved-contact badge and two menu-item captions. Each one reads its text through
 * stringResource and most take colours from AppColors. Because they are properties of an object,
 * each lambda is a single shared instance. The RowScope lambdas fit button and menu-item content
 * slots, and the AnimatedVisibilityScope one fits an AnimatedVisibility body.
 */
package app.call

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.obvezo.justcall.R
import theme.AppColors

/**
 * Composable content lambdas used by the dialpad.
 */
internal object DialpadContentLambdas {

    /** Label for the primary dialpad button. */
    val button: @Composable RowScope.() -> Unit = {
        Text(
            stringResource(R.string.dialpad_tap_to_call),
            color = AppColors.buttonLabel,
            style = MaterialTheme.typography.body2.copy(fontWeight = FontWeight.Medium)
        )
    }

    /**
     * Clear label drawn with the theme's button typography and its own label colour.
     */
    val textButton: @Composable RowScope.() -> Unit = {
        Text(
            stringResource(R.string.dialpad_clear),
            color = AppColors.textButtonLabel,
            style = MaterialTheme.typography.button
        )
    }

    /**
     * Badge: border and clip share the 4 dp rounded shape, so the background fills inside the
     * outline; horizontal-only padding comes last, spacing text inside it.
     */
    val animatedVisibility: @Composable AnimatedVisibilityScope.() -> Unit = {
        Text(
            stringResource(R.string.dialpad_contact_saved),
            modifier = Modifier
                .border(1.dp, AppColors.badgeBorder, RoundedCornerShape(4.dp))
                .clip(RoundedCornerShape(4.dp))
                .background(AppColors.badgeBackground)
                .padding(horizontal = 4.dp),
            color = AppColors.badgeText,
            style = MaterialTheme.typography.caption
        )
    }

    /**
     * Plain menu text, default theme style and colour.
     */
    val dropdownMenuItem: @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.dialpad_add_contact))
    }

    /**
     * Same plain style, but the text is looked up by a numeric resource ID rather than an R.string
     * name.
     */
    val dropdownMenuItemSecondary: @Composable RowScope.() -> Unit = {
        Text(stringResource(2132017336))
    }
}
