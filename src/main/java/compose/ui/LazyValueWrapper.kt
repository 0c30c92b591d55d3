/*
 * Adapts a zero-argument function into a q_2 whose provide() calls that function on every request;
 * the result is never stored. FunctionAdapter exposes the same function, and equality and hash
 * depend on it alone.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package compose.ui

import V.q_2
import androidx.compose.ui.geometry.Offset
import kotlin.jvm.internal.FunctionAdapter

class LazyValueWrapper(
    val valueProvider: Function0<z0.c_2>
) : q_2, FunctionAdapter {
    /**
     * Each call runs valueProvider again, so two calls may return different offsets.
     */
    override fun provide(): Offset {
        return valueProvider.invoke()
    }

    override fun getFunctionDelegate(): Function<*> {
        return valueProvider
    }

    /**
     * Equal only to q_2 instances that are also FunctionAdapters with an equal provider, matching the
     * provider-based hashCode.
     */
    override fun equals(other: Any?): Boolean {
        var result: Boolean = false
        if (other is q_2) {
            val other = (other as q_2)
            if (other is FunctionAdapter) {
                result = (valueProvider == other.getFunctionDelegate())
            }
        }
        return result
    }

    override fun hashCode(): Int {
        return valueProvider.hashCode()
    }
}
