// Stand-in (Firebase Realtime Database's internal persistence manager, not served): runs a task as
// one transaction; here, under the runner's lock.
package common

import java.util.concurrent.Callable

open class TransactionRunner {
    open fun runInTransaction(task: Callable<*>): Any? = synchronized(this) { task.call() }
}
