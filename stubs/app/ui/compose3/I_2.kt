// Name holder: app.ui.compose3.I_2 is a made-up holder of minified members. B stands for the AWS
// SDK for Kotlin's reading of a response body (smithy-kotlin, not served): the copied SDK error
// readers hand it the body of an I5.b_2 exchange. p finds the onboarding permissions screen's host
// activity.
package app.ui.compose3

import android.content.Context
import android.content.ContextWrapper
import com.obvezo.justcall.ui.MainActivity

object I_2 {
    /** The whole body as bytes, or null when there is none. */
    @JvmStatic
    suspend fun B(body: Any?): ByteArray? = when (body) {
        null -> null
        is ByteArray -> body
        is String -> body.toByteArray()
        is java.io.InputStream -> body.use { it.readBytes() }
        else -> null
    }

    /** The MainActivity that [context] is or wraps; null when it has none. */
    @JvmStatic
    fun p(context: Context): MainActivity? {
        var current: Context? = context
        while (current is ContextWrapper) {
            if (current is MainActivity) return current
            current = current.baseContext
        }
        return null
    }
}
