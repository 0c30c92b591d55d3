// Library-name holder for Kotlin users: layout.BoxPolicies, a made-up name of foundation-layout's
// Box measure policy (androidx.compose.foundation.layout, 1.7.6), as H.t_2.e holds it.
package layout

import androidx.compose.ui.Alignment

object BoxPolicies {
    fun boxPolicy(alignment: Alignment, propagateMinConstraints: Boolean) = H.t_2.e(alignment, propagateMinConstraints)
}
