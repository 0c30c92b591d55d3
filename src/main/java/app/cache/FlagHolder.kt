package app.cache

/** Records that an I/O step failed (CallbackDispatcher kind 12 sets it from the failure callback). */
class FlagHolder {
    @JvmField
    var failed: Boolean = false
}
