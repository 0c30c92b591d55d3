/*
 * Turns lifecycle events into actions on a held view, with the variant choosing how to treat it.
 * The options are a resume callback, a controller whose back-queue entries are driven,
 * fragment-navigator transition cleanup, the saved-state registry's save permission, a save
 * request on pause, or writing the event into a MutableState. The view must be of the type its
 * variant casts to, or the first event throws.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.filter

import J3.I_2
import J3.X_2
import J3.m_2
import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.messages.AddContactViewModel
import app.messages.SaveEvent
import kotlinx.coroutines.flow.StateFlow
import libnames.*

class LifecycleEventHandler(
    val view: Any,
    val variant: Int
) : LifecycleEventObserver {
    @Suppress("UNCHECKED_CAST")
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // Events outside the ones checked in each branch are ignored, except by the else branch,
        // which records every event.
        when (variant) {
            0 -> {
                if (event == Lifecycle.Event.ON_RESUME) {
                    (view as () -> Unit).invoke()
                }
            }
            1 -> {
                val controller = view as I_2
                // Set on every event, even when no graph is present.
                controller.hostLifecycleState = event.targetState
                // Entries are notified only when the graph is set.
                if (controller._graph != null) {
                    // Each back-queue entry receives the same event in queue order.
                    for (entry in controller.backQueue as Iterable<m_2>) {
                        entry.handleLifecycleEvent(event)
                    }
                }
            }
            2 -> {
                val navigator = view as androidx.navigation.fragment.FragmentNavigator
                if (event == Lifecycle.Event.ON_DESTROY) {
                    val fragment = source as Fragment
                    var destroyedEntry: Any? = null
                    // The last back stack entry belonging to this fragment wins
                    for (candidate in (navigator.state.transitionsInProgress as StateFlow<*>).value as Iterable<*>) {
                        // For example, with two transition entries whose id equals the tag, the
                        // later one is chosen.
                        if ((candidate as m_2).id == fragment.tag) {
                            destroyedEntry = candidate
                        }
                    }
                    val entry = destroyedEntry as m_2?
                    if (entry != null) {
                        if (androidx.fragment.app.FragmentManager.isLoggingEnabled(Log.VERBOSE)) {
                            Log.v(
                                "FragmentNavigator",
                                "Marking transition complete for entry $entry due to fragment $source lifecycle reaching DESTROYED"
                            )
                        }
                        // Runs only when an entry matched. With no match, the destroy event does
                        // nothing.
                        navigator.state.markTransitionComplete(entry)
                    }
                }
            }
            3 -> {
                val registry = view as androidx.savedstate.SavedStateRegistry
                if (event == Lifecycle.Event.ON_START) {
                    // Saving is permitted from ON_START until ON_STOP, and other events leave the
                    // flag unchanged.
                    registry.isAllowingSavingState = true
                } else if (event == Lifecycle.Event.ON_STOP) {
                    registry.isAllowingSavingState = false
                }
            }
            4 -> {
                // Each pause sends the shared SaveEvent.instance to the view model.
                if (event == Lifecycle.Event.ON_PAUSE) {
                    (view as AddContactViewModel).onEvent(SaveEvent.instance)
                }
            }
            else -> {
                (view as MutableState<Lifecycle.Event>).value = event
            }
        }
    }
}
