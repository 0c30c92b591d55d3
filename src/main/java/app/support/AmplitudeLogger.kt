/*
 * Logger that writes to Android logcat under one fixed tag and a fixed level.
 */
package app.support

import android.util.Log
import app.logging.LogLevel
import app.logging.Logger2
import io.sentry.android.core.SentryLogcatAdapter

object AmplitudeLogger : Logger2 {
    val tag = "Amplitude"
    val level = LogLevel.INFO
    
    /**
     * Each method writes only when level is at most that method's severity; warn and error go
     * through SentryLogcatAdapter rather than Log.
     */
    override fun debug(message: String) {
        if (level <= LogLevel.DEBUG) {
            Log.d(tag, message)
        }
    }

    override fun info(message: String) {
        if (level <= LogLevel.INFO) {
            Log.i(tag, message)
        }
    }

    override fun warn(message: String) {
        if (level <= LogLevel.WARN) {
            SentryLogcatAdapter.w(tag, message)
        }
    }

    override fun error(message: String) {
        if (level <= LogLevel.ERROR) {
            SentryLogcatAdapter.e(tag, message)
        }
    }
}
