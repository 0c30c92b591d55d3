// Library-name holder: app.ui.material.ProgressIconKt is a made-up name under which
// app/screens/ComposeLambda.kt calls Jetpack Compose material3's HorizontalDivider
// (androidx.compose.material3 DividerKt, 1.3). Hands on to the real library member with the
// caller's composer and flags.
package app.ui.material

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import libnames.Mangled

object ProgressIconKt {
    private val horizontalDivider = Mangled.find(
        Class.forName("androidx.compose.material3.DividerKt"), "HorizontalDivider-9IZ8Weo", Modifier::class.java, Float::class.javaPrimitiveType,
        Long::class.javaPrimitiveType, Composer::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
    )

    /** HorizontalDivider(modifier, thickness, color) */
    @JvmStatic
    fun divider(modifier: Modifier?, thickness: Float, color: Color, composer: Composer, changed: Int, defaults: Int) {
        Mangled.call(horizontalDivider, modifier, thickness, color.value.toLong(), composer, changed, defaults)
    }
}
