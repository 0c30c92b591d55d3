// Stand-in for an outside cancellation listener (not served): onCancel.
package signals

interface CancelListener {
    fun onCancel()
}
