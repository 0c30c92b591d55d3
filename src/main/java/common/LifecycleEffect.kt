package common

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.player.PlayerPause

/**
 * The transcription screen's lifecycle effect (kind 2): while the screen is shown, the recording is
 * paused when the screen leaves the foreground; the observer goes when the screen does.
 */
class LifecycleEffect(private val owner: LifecycleOwner?, private val onEvent: Function1<Any?, Unit>, private val kind: Int) :
    Function1<DisposableEffectScope, DisposableEffectResult> {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        val lifecycle = owner?.lifecycle
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_PAUSE) onEvent(PlayerPause)
        }
        lifecycle?.addObserver(observer)
        return scope.onDispose { lifecycle?.removeObserver(observer) }
    }
}
