// Plain stand-ins: the screenshot side of the wireframe capture that app.util.CommonUtils copies
// from a session-recording SDK (Smartlook, not served): the task with its queue of views, the
// worker thread that runs one pending job at a time, and the job's readiness check.
package capture

import java.util.concurrent.atomic.AtomicBoolean

class CaptureTask {
    /** The views queued for the screenshot (app.image.ViewContext entries). */
    @JvmField
    val queue: MutableList<Any?> = ArrayList()

    @JvmField
    var masks: List<*>? = null

    @JvmField
    val worker: CaptureWorker = CaptureWorker()

    @JvmField
    @Volatile
    var released: Boolean = false

    /** The last frame handed to the worker. */
    @JvmField
    @Volatile
    var lastFrame: Any? = null
}

/** Owns the capture thread, started on first use. */
class CaptureWorker {
    val thread: Thread by lazy { CaptureTaskThread().also { it.start() } }
}

/** Runs [pending] whenever it is set and the lock is notified. */
class CaptureTaskThread : Thread("wireframe-capture") {
    @JvmField
    val lock = Object()

    @JvmField
    val busy = AtomicBoolean(false)

    @JvmField
    var pending: Runnable? = null

    init {
        isDaemon = true
    }

    override fun run() {
        while (true) {
            val job: Runnable
            synchronized(lock) {
                while (pending == null) lock.wait()
                job = pending!!
                pending = null
                busy.set(true)
            }
            try {
                job.run()
            } finally {
                busy.set(false)
            }
        }
    }
}

/** Kind 1: the task can take a job while it is not released. */
class CaptureReadyCheck(private val task: CaptureTask, private val kind: Int) : () -> Any {
    override fun invoke(): Any = kind == 1 && !task.released
}
