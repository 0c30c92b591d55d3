package observers

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * The lifecycle observer that app.calls2.DisposableLifecycleObserver adds (in no file; written from
 * that user): each event of the owner's lifecycle goes to [callback]. The three modes are the three
 * effects it is added by; the user tells no difference between them, so each passes every event on.
 */
class RunnerLifecycleObserver(private val callback: (Lifecycle.Event) -> Unit, val mode: Int) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        callback(event)
    }
}
