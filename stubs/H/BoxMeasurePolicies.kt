// Library-name holder for Kotlin users: H.BoxMeasurePolicies, a made-up name of foundation-layout's
// maybeCachedBoxMeasurePolicy (androidx.compose.foundation.layout, 1.7.6), as H.t_2.e holds it.
package H

import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

object BoxMeasurePolicies {
    fun create(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy =
        t_2.e(alignment, propagateMinConstraints)
}
