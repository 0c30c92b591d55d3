/*
 * Composable lambda body that takes the tab entry at index, offsets a modifier to it with
 * TabRowDefaults.tabIndicatorOffset, and passes that modifier to C3_2.a's a method with
 * tabIndicatorColor.
 */
package app.ui.compose

import W.C3_2
import W.z3_2
import androidx.compose.material.TabRowDefaults
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import theme.AppColors
import libnames.*

class ListItemSlot(val index: Int) : Function3<Any, Any, Any, Any> {
    override fun invoke(arg1: Any, arg2: Any, arg3: Any): Any {
        val tabPositions = arg1 as List<*>
        val composer = arg2 as Composer
        val defaults = C3_2.a
        // Throws IndexOutOfBoundsException when index is not below the list size, and
        // ClassCastException when the entry is not a z3_2.
        val item = tabPositions[index] as z3_2
        val modifier: Modifier = with(TabRowDefaults) { Modifier.tabIndicatorOffset(item) }
        val cornerRadius = 4f
        // P.h_2.d gets 4f for its first two values and 0f for the other two.
        defaults.a(
            i1.o_2.p(
                modifier,
                P.h_2.d(cornerRadius, cornerRadius, 0f, 0f, 12)
            ),
            0f,
            AppColors.tabIndicatorColor.value.toLong(),
            composer,
            384,
            2
        )
        return Unit
    }
}
