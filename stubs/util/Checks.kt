// Library-name holder: androidx.core's Preconditions.checkNotNull(reference, message).
package util

object Checks {
    @JvmStatic
    fun <T> checkNotNull(reference: T?, message: Any): T = androidx.core.util.Preconditions.checkNotNull(reference, message)
}
