/*
 * Draws a 20dp close icon whose tap runs a SendEventAction built from service, callSid, context
 * and kind. Taps show a ripple in the app's ripple color in place of the default indication, and
 * the icon uses the app's icon tint.
 */
package app.calling.live

import android.content.Context
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.obvezo.justcall.R
import theme.AppColors

@Composable
fun AnimatedVisibilityScope.AnimatedIconContent(
    kind: Int,
    service: T0.m0_2,
    callSid: String,
    context: Context
) {

    // The ripple is unbounded with a 16dp radius, so it spans 32dp and spreads past the 20dp icon
    // instead of being clipped to it.
    Icon(
        painter = painterResource(R.drawable.ic_close_x),
        contentDescription = stringResource(R.string.cd_delete),
        modifier = Modifier
            .size(20.dp)
            .clickable(remember{
                // Kept across recompositions so the clickable keeps the same source for press and
                // ripple state.
                MutableInteractionSource()
            }, indication = ripple(bounded = false, radius = 16.dp, color = AppColors.rippleColor),
                onClick = remember(service, callSid, context, kind) {
                    // Remembered on service, callSid, context and kind so the click handler is
                    // rebuilt only when one of them changes.
                    SendEventAction(service, callSid, context, kind) as () -> Unit
                }),
        tint = AppColors.iconTint
    )

}
