// Library-name aliases and seams for Kotlin users: media3's MediaCodecVideoRenderer (1.4.1) and its
// private state the app's copy reads (display surface, event dispatcher, first-frame state; by
// reflection), the task that reports the first rendered frame (kind 0), and the seam FrameListener
// whose implementer writes notifyFirstFrame and resetScroll.
package video

import android.view.Surface
import androidx.media3.exoplayer.video.MediaCodecVideoRenderer
import androidx.media3.exoplayer.video.VideoFrameReleaseControl
import androidx.media3.exoplayer.video.VideoRendererEventListener

typealias VideoRenderer = MediaCodecVideoRenderer

private fun MediaCodecVideoRenderer.field(name: String): java.lang.reflect.Field =
    MediaCodecVideoRenderer::class.java.getDeclaredField(name).apply { isAccessible = true }

val MediaCodecVideoRenderer.displaySurface: Surface? get() = field("displaySurface").get(this) as Surface?

val MediaCodecVideoRenderer.eventDispatcher: VideoRendererEventListener.EventDispatcher
    get() = field("eventDispatcher").get(this) as VideoRendererEventListener.EventDispatcher

/** Whether the first frame was released; setting true tells the renderer's frame release control so. */
var MediaCodecVideoRenderer.renderedFirstFrame: Boolean
    get() {
        val control = field("videoFrameReleaseControl").get(this) as VideoFrameReleaseControl
        return VideoFrameReleaseControl::class.java.getDeclaredField("firstFrameState")
            .apply { isAccessible = true }.getInt(control) == 3
    }
    set(value) {
        if (value) (field("videoFrameReleaseControl").get(this) as VideoFrameReleaseControl).onFrameReleasedIsFirstFrame()
    }

fun MediaCodecVideoRenderer.updateDroppedBufferCounters(droppedInputBufferCount: Int, droppedDecoderBufferCount: Int) {
    MediaCodecVideoRenderer::class.java
        .getDeclaredMethod("updateDroppedBufferCounters", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
        .apply { isAccessible = true }
        .invoke(this, droppedInputBufferCount, droppedDecoderBufferCount)
}

class VideoEventRunnable(
    private val kind: Int,
    private val renderTimeMs: Long,
    private val dispatcher: VideoRendererEventListener.EventDispatcher,
    private val surface: Any?
) : Runnable {
    override fun run() {
        if (kind == 0 && surface != null) dispatcher.renderedFirstFrame(surface)
    }
}

interface FrameListener {
    fun notifyFirstFrame()

    fun resetScroll()
}
