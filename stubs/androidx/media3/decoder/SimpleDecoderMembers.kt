// A private member of media3's SimpleDecoder (androidx.media3:media3-decoder, served) that
// app.sdk.tasks.BackgroundTask's decoder thread calls: hands on to the real method.
package androidx.media3.decoder

fun SimpleDecoder<*, *, *>.decode(): Boolean =
    try {
        SimpleDecoder::class.java.getDeclaredMethod("decode").apply { isAccessible = true }.invoke(this) as Boolean
    } catch (e: java.lang.reflect.InvocationTargetException) {
        throw e.targetException
    }
