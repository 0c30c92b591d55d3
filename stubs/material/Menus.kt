// Library-name holder for Kotlin users: material.Menus, a made-up name of material3's DropdownMenu
// (androidx.compose.material3, 1.3.1), with the caller's composer and flags.
package material

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import libnames.Mangled

object Menus {
    private val dropdownMenu = Mangled.find(Class.forName("androidx.compose.material3.AndroidMenu_androidKt"), "DropdownMenu-IlH_yew",
        Boolean::class.javaPrimitiveType, Function0::class.java, Modifier::class.java, Long::class.javaPrimitiveType,
        androidx.compose.foundation.ScrollState::class.java, androidx.compose.ui.window.PopupProperties::class.java,
        androidx.compose.ui.graphics.Shape::class.java, Long::class.javaPrimitiveType, Float::class.javaPrimitiveType,
        Float::class.javaPrimitiveType, androidx.compose.foundation.BorderStroke::class.java, Function3::class.java, Composer::class.java,
        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)

    /** DropdownMenu(expanded, onDismissRequest, modifier, offset, scrollState, properties, shape, containerColor, tonalElevation, shadowElevation, border, content) */
    fun dropdownMenu(
        expanded: Boolean, onDismissRequest: Any, modifier: Modifier?, offset: Long, scrollState: Any?, properties: Any?, shape: Any?,
        containerColor: Long, tonalElevation: Float, shadowElevation: Float, border: Any?, content: Function3<*, *, *, *>, composer: Composer,
        changed: Int, changed1: Int, defaults: Int,
    ) {
        Mangled.call(dropdownMenu, expanded, onDismissRequest, modifier, offset, scrollState, properties, shape, containerColor, tonalElevation,
            shadowElevation, border, content, composer, changed, changed1, defaults)
    }
}
