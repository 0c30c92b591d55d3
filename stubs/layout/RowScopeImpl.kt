// Library-name holder for Kotlin users: layout.RowScopeImpl, a made-up name of foundation-layout's
// RowScopeInstance (androidx.compose.foundation.layout, 1.7.6), as H.I0_2.a holds it.
package layout

import androidx.compose.foundation.layout.RowScope

object RowScopeImpl {
    val instance: RowScope get() = H.I0_2.a
}
