// Library-name holder for Kotlin users: layout.BoxPolicies, a made-up name of foundation-layout's
// maybeCachedBoxMeasurePolicy (androidx.compose.foundation.layout, 1.7.6), as H.t_2.e holds it.
package layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

object BoxPolicies {
    fun boxPolicy(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy = H.t_2.e(alignment, propagateMinConstraints)
}
