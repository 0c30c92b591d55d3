// Library-name holder for Kotlin users: layout.RowPolicies, a made-up name of foundation-layout's
// rowMeasurePolicy (androidx.compose.foundation.layout, 1.7.6), as H.E0_2.b holds it.
package layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment

object RowPolicies {
    fun rowPolicy(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int) =
        H.E0_2.b(arrangement, alignment, composer, changed)
}
