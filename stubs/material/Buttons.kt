// Library-name holder for Kotlin users: material.Buttons, a made-up name of material3's TextButton and
// IconButton (as d0.M2_2 holds them, with the caller's composer and flags) and IconButtonDefaults.iconButtonColors
// (androidx.compose.material3, 1.3.1); material.ButtonColorSet and material.IconButtonColorSet are their colours.
package material

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonElevation
import androidx.compose.material3.IconButtonColors
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import libnames.Mangled

typealias ButtonColorSet = ButtonColors
typealias IconButtonColorSet = IconButtonColors

object Buttons {
    fun textButton(
        onClick: Any, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?, elevation: ButtonElevation?,
        border: BorderStroke?, contentPadding: PaddingValues?, interactionSource: MutableInteractionSource?, content: Function3<*, *, *, *>,
        composer: Composer, changed: Int, defaults: Int,
    ) = d0.M2_2.j(onClick as Function0<*>, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content, composer, changed, defaults)

    fun iconButton(
        onClick: Any, modifier: Modifier?, enabled: Boolean, colors: IconButtonColors?, interactionSource: MutableInteractionSource?,
        content: Function2<*, *, *>, composer: Composer, changed: Int, defaults: Int,
    ) = d0.M2_2.e(onClick as Function0<*>, modifier, enabled, colors, interactionSource, content, composer, changed, defaults)

    /**
     * iconButtonColors passes the fixed value 0 where material3's iconButtonColors takes the
     * caller's changed flags, so they are never handed on, unlike textButton and iconButton here,
     * which pass on their changed argument.
     */
    private val iconButtonColors = Mangled.find(IconButtonDefaults::class.java, "iconButtonColors-ro_MJ88", Long::class.javaPrimitiveType,
        Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Composer::class.java,
        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)

    /** IconButtonDefaults.iconButtonColors(containerColor, contentColor, disabledContainerColor, disabledContentColor) */
    fun iconButtonColors(containerColor: Long, contentColor: Long, disabledContainerColor: Long, disabledContentColor: Long,
        composer: Composer, defaults: Int): IconButtonColors =
        Mangled.call(iconButtonColors, IconButtonDefaults, containerColor, contentColor, disabledContainerColor, disabledContentColor,
            composer, 0, defaults) as IconButtonColors
}
