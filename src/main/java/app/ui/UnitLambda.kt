/*
 * Single-argument callbacks shared as three instances: mode 0 marks ColorUpdateParams enabled,
 * while the other modes only cast their argument, which throws ClassCastException on a wrong type.
 */
package app.ui

import app.config.ConfigScope
import app.node.ColorUpdateParams
import kotlin.jvm.internal.Lambda

internal class UnitLambda(private val mode: Int) : Lambda<Unit>(1), Function1<Any?, Unit> {
    companion object {
        val ENABLER = UnitLambda(0)
        val NOOP_FIRST = UnitLambda(1)
        val NOOP_SECOND = UnitLambda(2)
    }

    override fun invoke(p1: Any?) {
        when (mode) {
            0 -> (p1 as ColorUpdateParams).enabled = true
            1 -> { val scope = p1 as ConfigScope }
            else -> { val icon = p1 as NavItemIconLambda }
        }
    }
}
