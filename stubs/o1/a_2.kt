// Library-name holder: Compose UI unit's Constraints (1.7.6), read from its packed Long:
// h = maxHeight, i = maxWidth.
package o1

import androidx.compose.ui.unit.Constraints

object a_2 {
    @JvmStatic fun h(constraints: Long): Int = Constraints(constraints).maxHeight
    @JvmStatic fun i(constraints: Long): Int = Constraints(constraints).maxWidth
}
