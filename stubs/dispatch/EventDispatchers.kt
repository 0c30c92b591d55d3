// Library-name aliases for Kotlin users: media3's renderer event dispatchers (1.4.1), with the
// handler they post listener calls on (private there, read once by reflection).
package dispatch

import android.os.Handler
import androidx.media3.exoplayer.audio.AudioRendererEventListener
import androidx.media3.exoplayer.video.VideoRendererEventListener

typealias AudioEventDispatcher = AudioRendererEventListener.EventDispatcher

typealias VideoEventDispatcher = VideoRendererEventListener.EventDispatcher

private fun handlerOf(dispatcher: Any): Handler? =
    dispatcher.javaClass.getDeclaredField("handler").apply { isAccessible = true }.get(dispatcher) as Handler?

val AudioRendererEventListener.EventDispatcher.handler: Handler? get() = handlerOf(this)

val VideoRendererEventListener.EventDispatcher.handler: Handler? get() = handlerOf(this)
