// Stand-in for an outside reset callback (not served): onReset.
package lifecycle

interface ResetCallback {
    fun onReset()
}
