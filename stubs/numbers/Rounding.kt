// Library-name holder for Kotlin users: numbers.Rounding, a made-up name of kotlin.math's Double.roundToInt.
package numbers

import kotlin.math.roundToInt

object Rounding {
    fun roundToInt(value: Double): Int = value.roundToInt()
}
