// Plain stand-in for the sign-in preference store that the app's ObjectAdapter copy wraps (Play
// services' internal sign-in Storage; not served): one store a process, its shared preferences and
// the lock its writers take; prepare and start have nothing to load here.
package app.adapter

import android.content.Context
import android.content.SharedPreferences
import java.util.concurrent.locks.ReentrantLock

class PreferenceStore private constructor(context: Context) {
    val lock: ReentrantLock = ReentrantLock()

    val preferences: SharedPreferences = context.getSharedPreferences("com.google.android.gms.signin", Context.MODE_PRIVATE)

    fun prepare() {}

    fun start() {}

    companion object {
        private var instance: PreferenceStore? = null

        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): PreferenceStore =
            instance ?: PreferenceStore(context.applicationContext).also { instance = it }
    }
}
