// Stand-in for the Smartlook session-recording SDK (com.smartlook.android.core.api), which no
// registry here serves: a plain stand-in written from the app's callers; nothing is recorded.
package com.smartlook.android.core.api

class Smartlook private constructor() {
    val user: User = User()

    companion object {
        @JvmStatic
        val instance: Smartlook = Smartlook()
    }
}
