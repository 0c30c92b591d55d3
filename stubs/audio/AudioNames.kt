// Library-name aliases for Kotlin users: media3's MediaCodecAudioRenderer (1.4.1), its event
// dispatcher (private there, read by reflection), and the task that reports an audio sink error
// to the renderer's listener (kind 4).
package audio

import androidx.media3.exoplayer.audio.AudioRendererEventListener
import androidx.media3.exoplayer.audio.MediaCodecAudioRenderer

typealias AudioRenderer = MediaCodecAudioRenderer

val MediaCodecAudioRenderer.eventDispatcher: AudioRendererEventListener.EventDispatcher
    get() = MediaCodecAudioRenderer::class.java.getDeclaredField("eventDispatcher")
        .apply { isAccessible = true }.get(this) as AudioRendererEventListener.EventDispatcher

class AudioEventRunnable(
    private val kind: Int,
    private val error: Exception,
    private val dispatcher: AudioRendererEventListener.EventDispatcher
) : Runnable {
    override fun run() {
        if (kind == 4) dispatcher.audioSinkError(error)
    }
}
