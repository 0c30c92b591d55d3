// Stand-in (Firebase Realtime Database's internal offset clock, not served): the server's time as
// the device clock plus a known offset.
package clock

open class ServerClock(@JvmField var offsetMillis: Long = 0) {
    open fun millis(): Long = System.currentTimeMillis() + offsetMillis
}
