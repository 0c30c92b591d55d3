// Library-name holder for Kotlin users: material.IconViews, a made-up name of material3's Icon(Painter)
// (androidx.compose.material3, 1.3.1), as d0.F1_2.a holds it; hands on the caller's flags.
package material

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter

object IconViews {
    fun icon(painter: Painter, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer,
        changed: Int, defaults: Int) = d0.F1_2.a(painter, contentDescription, modifier, tint, composer, changed, defaults)
}
