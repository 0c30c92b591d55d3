/*
 * Draws one of two visuals depending on a boolean. The integer kind is fixed at construction. Kind
 * 0 swaps between an on icon and an off icon, both 20 dp. Every other kind shows a 24 dp spinning
 * progress indicator while the flag is true and an idle icon in the secondary tint otherwise.
 */
package app.calls2

import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.obvezo.justcall.R
import theme.AppColors

// Content of an AnimatedContent keyed on a boolean; kind selects which pair of visuals is drawn.
class AnimatedIconContent(val kind: Int) {
    @Composable
    operator fun invoke(visible: Boolean) {
        // Only 0 is matched. Any other value, negative ones included, falls through to the
        // progress and idle pair.
        when (kind) {
            0 -> {
                if (visible) {
                    Icon(painterResource(R.drawable.ic_animated_icon_on), null, Modifier.size(20.dp), AppColors.iconTint)
                } else {
                    Icon(painterResource(R.drawable.ic_animated_icon_off), null, Modifier.size(20.dp), AppColors.iconTint)
                }
            }
            else -> {
                if (visible) {
                    // Positional arguments set a 24 dp size, the primary colour, a 2 dp stroke
                    // width and the icon tint as the track colour.
                    CircularProgressIndicator(Modifier.size(24.dp), AppColors.primary, 2.dp, AppColors.iconTint)
                } else {
                    Icon(painterResource(R.drawable.ic_animated_icon_idle), null, Modifier.size(24.dp), AppColors.secondaryIconTint)
                }
            }
        }
    }
}
