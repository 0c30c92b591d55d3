// Library-name aliases: WorkManager's Operation (2.9.1). y_2 is the seam of an operation whose state
// and result are held by its implementer (v_3 = IN_PROGRESS, the state it starts in); x_2 = the
// SUCCESS state, v_2 = the FAILURE state (c its throwable).
package g4

import androidx.work.Operation

interface y_2 {
    companion object {
        @JvmField
        val v_3: Operation.State = Operation.IN_PROGRESS
    }
}

typealias x_2 = Operation.State.SUCCESS

typealias v_2 = Operation.State.FAILURE

val Operation.State.FAILURE.c: Throwable get() = throwable
