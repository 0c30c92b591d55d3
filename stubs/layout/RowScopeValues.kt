// Library-name holder for Kotlin users: layout.RowScopeValues, a made-up name of foundation-layout's
// RowScopeInstance (androidx.compose.foundation.layout, 1.7.6), as H.I0_2.a holds it; its weight(modifier,
// weight, fill) is Modifier.weight in that scope.
package layout

import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.Modifier

object RowScopeValues {
    val instance: RowScopeWeights get() = RowScopeWeights(H.I0_2.a)
}

class RowScopeWeights(private val scope: RowScope) {
    fun weight(modifier: Modifier, weight: Float, fill: Boolean): Modifier = with(scope) { modifier.weight(weight, fill) }
}
