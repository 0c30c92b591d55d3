package dispatch2

import M9.b_2
import M9.c_2
import Q9.d_2
import Q9.p_2
import ce.e0_2
import java.util.concurrent.Executor

/**
 * Each shared instance is fixed to one kind; kinds 0 to 2 pick a specific executor and any other
 * value falls through to the last branch.
 */
class DispatcherFactory(@JvmField val kind: Int) : d_2 {

    companion object {
        @JvmField
        val backgroundFactory = DispatcherFactory(0)

        @JvmField
        val ioFactory = DispatcherFactory(1)

        @JvmField
        val uiFactory = DispatcherFactory(2)

        @JvmField
        val defaultFactory = DispatcherFactory(3)
    }

    /**
     * Looks up an Executor under a qualifier chosen by kind and wraps it in e0_2; the cast throws
     * if the container returns something that is not an Executor.
     */
    override fun b(container: D9.a_2): Any {
        return when (kind) {
            0 -> {
                val executor = container.b(
                    p_2(M9.a_2::class.java, Executor::class.java)
                ) as Executor
                e0_2(executor)
            }
            1 -> {
                val executor = container.b(
                    p_2(c_2::class.java, Executor::class.java)
                ) as Executor
                e0_2(executor)
            }
            2 -> {
                val executor = container.b(
                    p_2(b_2::class.java, Executor::class.java)
                ) as Executor
                e0_2(executor)
            }
            else -> {
                val executor = container.b(
                    p_2(M9.d_2::class.java, Executor::class.java)
                ) as Executor
                e0_2(executor)
            }
        }
    }
}
