// Stand-in for Firebase Realtime Database's token provider (minified X9.x_2; firebase-database is not
// served; not firebase-auth-interop's InternalTokenProvider, whose getAccessToken returns a Task): j
// asks for the current token, refreshed when forced, and hands it to the listener.
package X9

import app.bridge.Bridge

interface x_2 {
    fun j(forceRefresh: Boolean, listener: Bridge)
}
