package compose.ui

import V.q_2
import kotlin.jvm.internal.g_2

class LazyValueWrapper(
    val valueProvider: Function0<z0.c_2>
) : q_2, g_2 {
    /**
     * Calls valueProvider on every read; nothing is cached.
     */
    override fun a(): Long {
        return valueProvider.invoke().a
    }

    override fun b(): Cd.e_2 {
        return valueProvider
    }

    /**
     * Equal only to q_2 instances that are also g_2 with an equal provider, matching the
     * provider-based hashCode.
     */
    override fun equals(other: Any?): Boolean {
        var result: Boolean = false
        if (other is q_2) {
            val other = (other as q_2)
            if (other is g_2) {
                result = (valueProvider == other.b())
            }
        }
        return result
    }

    override fun hashCode(): Int {
        return valueProvider.hashCode()
    }
}
