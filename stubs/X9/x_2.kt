// Stand-in for Firebase's internal token provider (minified X9.x_2; not served): j asks for the
// current token, refreshed when forced, and hands it to the listener.
package X9

import app.bridge.Bridge

interface x_2 {
    fun j(forceRefresh: Boolean, listener: Bridge)
}
