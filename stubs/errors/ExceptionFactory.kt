// Holder: the exception the copied image decoder (app/ui/util/ListUtils.kt decodeRotatedBitmap) throws,
// the given exception's kind with the message.
package errors

object ExceptionFactory {
    @JvmStatic
    fun create(base: Throwable, message: String): Throwable =
        if (base is IllegalStateException) IllegalStateException(message) else RuntimeException(message, base)
}
