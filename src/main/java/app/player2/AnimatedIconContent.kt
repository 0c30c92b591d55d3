/*
 * Draws one of two 20 dp icons tinted with the secondary color, picked by a Boolean, and is typed
 * to serve as the content lambda of a Boolean AnimatedContent.
 */
package app.player2

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.obvezo.justcall.R
import theme.AppColors

/**
 * True shows ic_history and false shows ic_store; both pass a null contentDescription, so
 * accessibility services treat them as decorative.
 */
val AnimatedIconContent: @Composable AnimatedContentScope.(Boolean) -> Unit = { targetState ->
    if (targetState) {
        Icon(
            painter = painterResource(R.drawable.ic_history),
            contentDescription = null,
            modifier = Modifier.size(20.dp),
            tint = AppColors.secondary
        )
    } else {
        Icon(
            painter = painterResource(R.drawable.ic_store),
            contentDescription = null,
            modifier = Modifier.size(20.dp),
            tint = AppColors.secondary
        )
    }
}
