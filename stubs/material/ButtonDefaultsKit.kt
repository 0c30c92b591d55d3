// Library-name holder for Kotlin users: material.ButtonDefaultsKit, a made-up name of material3's ButtonDefaults
// (androidx.compose.material3, 1.3.1), as d0.y_2 holds it.
package material

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ButtonColors
import androidx.compose.runtime.Composer

object ButtonDefaultsKit {
    val contentPadding: PaddingValues get() = d0.y_2.a

    fun textButtonColors(containerColor: Long, contentColor: Long, disabledContainerColor: Long, disabledContentColor: Long,
        composer: Composer, defaults: Int): ButtonColors =
        d0.y_2.d(containerColor, contentColor, disabledContainerColor, disabledContentColor, composer, defaults)
}
