/*
 * Picks a sort drawable from the selected flag and passes its painter, a 20dp size, the icon
 * colour and the composer to d0.F1_2.a, as the content of an animated switch keyed on that flag.
 */
package app.calllog

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.obvezo.justcall.R
import androidx.compose.animation.AnimatedContentScope
import app.compose.ComposeUtils
import theme.AppColors
import libnames.*

object AnimatedIconContent : Function4<AnimatedContentScope, Boolean, Composer, Int, Unit> {
    override fun invoke(animatedContentScope: AnimatedContentScope, selected: Boolean, composer: Composer, intValue: Int) {
        val modifier = Modifier
        // A true flag takes ic_sort and a false flag takes ic_sort_descending. Each branch has its
        // own group key, so flipping the flag replaces the group instead of updating it in place.
        if (selected) {
            composer.startReplaceGroup(1368909127)
            d0.F1_2.a(ComposeUtils.painterResource(R.drawable.ic_sort, composer, 0), null, modifier.size(20.dp), AppColors.iconColor.value.toLong(), composer, 432, 0)
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(1369302734)
            d0.F1_2.a(ComposeUtils.painterResource(R.drawable.ic_sort_descending, composer, 0), null, modifier.size(20.dp), AppColors.iconColor.value.toLong(), composer, 432, 0)
            composer.endReplaceGroup()
        }
    }
}
