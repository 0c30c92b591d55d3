// Stand-in (Firebase Realtime Database's internal log wrapper, not served): the warning sink that
// TaggedHolder's write callback reports failed persisted writes to, here through android.util.Log.
package androidx.lifecycle

open class LogTarget(private val tag: String = "Persistence") {
    open fun warn(message: String) {
        android.util.Log.w(tag, message)
    }
}
