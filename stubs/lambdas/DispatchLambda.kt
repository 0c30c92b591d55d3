// Plain stand-in: the capture action that app.util.CommonUtils queues (kind 9): the task takes the
// frame as its last one.
package lambdas

import capture.CaptureTask

class DispatchLambda(private val kind: Int, private val task: CaptureTask, private val frame: Any?) : () -> Unit {
    override fun invoke() {
        if (kind == 9) task.lastFrame = frame
    }
}
