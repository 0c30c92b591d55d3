/*
 * Runs one of two actions on a CaptureTask, picked by kind: 0 frees its targets and last bitmap
 * and marks it released, while any other kind renders it.
 */
package app.image

class ClearCacheLambda(private val cache: CaptureTask, private val kind: Int) : () -> Any {
    override fun invoke(): Any {
        when (kind) {
            0 -> {
                val cache = cache
                cache.targets.forEach { it.recycle() }
                cache.targets.clear()
                // Setting the field to null after release means a second clear skips the let and
                // does not release the same bitmap again.
                cache.lastBitmap?.let(BitmapPool::release)
                cache.lastBitmap = null
                cache.released = true
                return Unit
            }
            else -> {
                return try {
                    CaptureTask.render(cache)
                    true
                } catch (oom: OutOfMemoryError) {
                    // An OutOfMemoryError during render is turned into false instead of
                    // propagating.
                    false
                }
            }
        }
    }
}
