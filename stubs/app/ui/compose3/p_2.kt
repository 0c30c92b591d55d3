@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// Library-name holder: app.ui.compose3.p_2 stands for Jetpack Compose UI unit's IntOffset
// (androidx.compose.ui.unit, 1.7.6) as the minified Java calls it: e packs x and y into the packed
// value (IntOffset(x, y)).
package app.ui.compose3

import androidx.compose.ui.unit.IntOffset

object p_2 {
    /** IntOffset(x, y) as its packed value */
    @JvmStatic
    fun e(x: Int, y: Int): Long = IntOffset(x, y).packedValue
}
