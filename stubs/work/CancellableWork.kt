// Stand-in for an outside cancellable task (not served): cancel.
package work

interface CancellableWork {
    fun cancel()
}
