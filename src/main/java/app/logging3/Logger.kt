/*
 * Decides per call whether a message may be logged, builds its text only then, and writes it to
 * Logcat under a prefixed tag. The caller's level must be at least the minimum, and every bit of
 * the caller's flag must be set in enabledFlags. Public calls only ever evaluate the public
 * lambda, and other calls only the private one. Messages of 4000 characters or more are cut at
 * line breaks and then into chunks. The level wrappers at the end all pass null as the public
 * lambda.
 */
package app.logging3

import android.util.Log
import java.lang.ref.WeakReference
import kotlin.math.min

object Logger {

    val entries = arrayListOf<Any>()

    /**
     * Only bit 27 is set, so only flags made up of that bit pass, such as 1L shl 27 itself.
     */
    var enabledFlags: Long = 1L shl 27

    /**
     * Compared against the log level, not a tag length: with Log.VERBOSE being 2, VERBOSE and
     * higher levels pass.
     */
    val maxTagLength: Int = 2

    /**
     * Built on first use with "Logger" as the prefix and "Logger_Default" as the default tag.
     */
    private val tagHolder = lazy {
        val prefix = "Logger"
        TagHolder(prefix, prefix + "_Default")
    }

    val pendingHandlers = arrayListOf<WeakReference<Any>>()

    fun log(
        flag: Long,
        isPublic: Boolean,
        level: Int,
        tag: String?,
        privateMessage: () -> String?,
        publicMessage: (() -> String?)?
    ) {
        val logPermission = when {
            // Kotlin reads this as (enabledFlags and flag) != flag, so a flag with any bit missing
            // from enabledFlags is rejected.
            level < maxTagLength || enabledFlags and flag != flag -> LogPermission.NOT_ALLOWED
            isPublic -> LogPermission.ONLY_PUBLIC_MESSAGE
            else -> LogPermission.ALLOWED
        }
        // The lambdas run only here, so a refused message costs no string building.
        val message = when (logPermission) {
            LogPermission.NOT_ALLOWED -> null
            LogPermission.ALLOWED -> privateMessage()
            LogPermission.ONLY_PUBLIC_MESSAGE -> publicMessage?.invoke()
        }
        @Suppress("FoldInitializerAndIfToElvis")
        if (message == null) return

        // While any handler is still referenced, nothing is written to Logcat.
        if (pendingHandlers.any { it.get() != null }) {
            for (reference in pendingHandlers) {
                if (reference.get() != null) return
            }
            return
        }

        val holder = tagHolder.value

        val finalizedTag = if (tag == null) holder.defaultTag else holder.prefix + tag

        // A message of 3999 characters goes out in one call; one of 4000 or more takes the
        // splitting path.
        if (message.length < 4000) {
            if (level == Log.ASSERT) {
                Log.e(finalizedTag, message)
            } else {
                Log.println(level, finalizedTag, message)
            }
        } else {
            // Long messages are split at line breaks and into chunks of at most 4000 chars.
            val length: Int = message.length
            var i = 0
            // Example: a single 9000-character line with no newline gives chunks 0–4000, 4000–8000
            // and 8000–9000, then i becomes 9001 and the loop ends.
            while (i < length) {
                var iPlus = message.indexOf(0x0a.toChar(), startIndex = i)
                if (iPlus == -1) iPlus = length
                while (true) {
                    val end: Int = min(iPlus, i + 4000)
                    val msg: String = message.substring(i, end)

                    if (level == Log.ASSERT) {
                        Log.e(finalizedTag, msg)
                    } else {
                        Log.println(level, finalizedTag, msg)
                    }
                    if (end >= iPlus) break
                    i = end
                }
                // Skips the newline itself, so line breaks never reach Logcat; two newlines in a
                // row print an empty chunk.
                i = iPlus + 1
            }
        }
    }


    fun debug(flag: Long, tag: String? = null, message: () -> String?) {
        log(flag, isPublic = false, Log.DEBUG, tag, message, null)
    }

    fun info(flag: Long, tag: String? = null, message: () -> String?) {
        log(flag, isPublic = false, Log.INFO, tag, message, null)
    }

    fun warn(flag: Long, tag: String? = null, message: () -> String?) {
        log(flag, isPublic = false, Log.WARN, tag, message, null)
    }

    fun debugPublic(
        flag: Long,
        tag: String? = null,
        message: () -> String?
    ) {
        log(flag, isPublic = true, Log.DEBUG, tag, message, null)
    }

    fun verbosePublic(
        flag: Long,
        tag: String? = null,
        message: () -> String?
    ) {
        log(flag, isPublic = true, Log.VERBOSE, tag, message, null)
    }

    fun verbose(flag: Long, tag: String? = null, message: () -> String?) {
        log(flag, isPublic = false, Log.VERBOSE, tag, message, null)
    }

}
