// Library-name holders for Kotlin users: layout.InsetsAccess and layout.InsetsRegistry, made-up names of
// foundation-layout's WindowInsetsHolder.current() (as H.d_2.e holds it; its ime insets in raw pixels, the
// internal AndroidWindowInsets.insets) and of WindowInsetsHolder.Companion's view map (a private field, read by
// reflection) (androidx.compose.foundation.layout, 1.7.6).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package layout

import androidx.compose.foundation.layout.AndroidWindowInsets
import androidx.compose.foundation.layout.WindowInsetsHolder
import androidx.compose.runtime.Composer
import java.util.WeakHashMap

object InsetsAccess {
    fun current(composer: Composer): WindowInsetsAccess = WindowInsetsAccess(H.d_2.e(composer))
}

class WindowInsetsAccess(private val holder: Any) {
    val ime: RawInsets get() = RawInsets((holder as WindowInsetsHolder).ime)
}

class RawInsets(private val windowInsets: Any) {
    fun insets(): androidx.core.graphics.Insets = (windowInsets as AndroidWindowInsets).insets
}

object InsetsRegistry {
    val viewHolders: WeakHashMap<*, *>
        get() = WindowInsetsHolder::class.java.getDeclaredField("viewMap").apply { isAccessible = true }.get(null) as WeakHashMap<*, *>
}
