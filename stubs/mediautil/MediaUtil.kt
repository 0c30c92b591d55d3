// Library-name holders: media3's Util.SDK_INT, Assertions.checkNotNull and Log.e (1.4.1).
package mediautil

object Util {
    @JvmField
    val SDK_INT: Int = androidx.media3.common.util.Util.SDK_INT
}

object Diagnostics {
    @JvmStatic
    fun <T> checkNotNull(reference: T?): T = androidx.media3.common.util.Assertions.checkNotNull(reference)

    @JvmStatic
    fun logError(tag: String, message: String, throwable: Throwable?) = androidx.media3.common.util.Log.e(tag, message, throwable)
}
