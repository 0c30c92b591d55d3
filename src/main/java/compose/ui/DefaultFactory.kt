@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package compose.ui

import V.j0_2
import V.w0_2
import kotlin.jvm.internal.Lambda as m_2

/**
 * kind 0 returns j0_2() (the selection registrar, whose first id is 1L), kind 1 returns null, and any other kind returns w0_2.b.
 */
class DefaultFactory(
    arity: Int,
    val kind: Int
) : m_2<Any?>(arity), Function0<Any?> {
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                return j0_2()
            }

            1 -> {
                return null
            }

            else -> {
                return w0_2.b
            }
        }
    }

    companion object Companion {
        /**
         * Uses kind 0, so it returns j0_2(), whose ids start at 1L, not zero.
         */
        public val ZERO_FACTORY: DefaultFactory = DefaultFactory(0, 0)

        public val NULL_FACTORY: DefaultFactory = DefaultFactory(0, 1)

        public val DEFAULT_FACTORY: DefaultFactory = DefaultFactory(0, 2)
    }
}
