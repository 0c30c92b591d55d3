// Library-name holder for Kotlin users: app.components.DividerComponent is a made-up name that
// app/calling/live/ScreenLambda.kt calls material3's AlertDialog under (androidx.compose.material3,
// 1.3.1); ConfirmDialog hands on to it with the caller's composer, flags and defaults mask.
package app.components

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.window.DialogProperties
import libnames.Mangled

object DividerComponent {
    private val alertDialog by lazy {
        Mangled.find(
            Class.forName("androidx.compose.material3.AndroidAlertDialog_androidKt"), "AlertDialog-Oix01E0",
            Function0::class.java, Function2::class.java, Modifier::class.java, Function2::class.java, Function2::class.java,
            Function2::class.java, Function2::class.java, Shape::class.java, Long::class.javaPrimitiveType,
            Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
            Float::class.javaPrimitiveType, DialogProperties::class.java, Composer::class.java,
            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
        )
    }

    /** AlertDialog(onDismissRequest, confirmButton, modifier, dismissButton, icon, title, text, shape, containerColor, iconContentColor, titleContentColor, textContentColor, tonalElevation, properties) */
    @JvmStatic
    fun ConfirmDialog(
        onDismissRequest: Function0<*>, confirmButton: Any?, modifier: Modifier?, dismissButton: Any?, icon: Any?,
        title: Any?, text: Any?, shape: Shape?, containerColor: Color, iconContentColor: Long, titleContentColor: Long,
        textContentColor: Color, tonalElevation: Float, properties: DialogProperties?, composer: Composer,
        changed: Int, changed1: Int, defaults: Int,
    ) {
        Mangled.call(
            alertDialog, onDismissRequest, confirmButton, modifier, dismissButton, icon, title, text, shape,
            containerColor.value.toLong(), iconContentColor, titleContentColor, textContentColor.value.toLong(),
            tonalElevation, properties, composer, changed, changed1, defaults,
        )
    }
}
