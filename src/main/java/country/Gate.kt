package country

/** A gate that starts open or closed and is closed once its work is done. */
class Gate(closed: Boolean = false) {
    /** A gate that starts open. */
    constructor() : this(false)

    @Volatile
    var isClosed: Boolean = closed
        private set

    fun close() {
        isClosed = true
    }
}
