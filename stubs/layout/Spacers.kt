// Library-name holder for Kotlin users: layout.Spacers, a made-up name of foundation-layout's Spacer
// (androidx.compose.foundation.layout, 1.7.6), as H.e_2.b holds it.
package layout

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object Spacers {
    fun spacer(composer: Composer, modifier: Modifier) = H.e_2.b(composer, modifier)
}
