// Library-name holder: a made-up name for kotlinx-coroutines' ExceptionsKt (kotlinx.coroutines,
// 1.10.2); cancellationException hands on to the real CancellationException(message, cause).
package cancellation

object BuildersKt {
    /** CancellationException(message, cause) */
    @JvmStatic
    fun cancellationException(message: String?, cause: Throwable?): java.util.concurrent.CancellationException =
        kotlinx.coroutines.CancellationException(message, cause)
}
