/*
 * Forwards activity pause and resume events to every listener in InteractionRegistry.listeners, in
 * list order; create, destroy, save, start and stop events arrive but nothing is passed on.
 */
package app.interaction

import android.app.Activity
import android.app.Application
import android.os.Bundle

internal class ActivityLifecycleListener : Application.ActivityLifecycleCallbacks {

    override fun onActivityCreated(activity: Activity, state: Bundle?) {}
    override fun onActivityDestroyed(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    /**
     * Runs on every activity pause, which lets FocusInteractionListener clear any focus it is
     * tracking.
     */
    override fun onActivityPaused(activity: Activity) {
        InteractionRegistry.listeners.forEach { it.onPaused(activity) }
    }

    override fun onActivityResumed(activity: Activity) {
        InteractionRegistry.listeners.forEach { it.onResumed(activity) }
    }

    override fun onActivityStarted(activity: Activity) {
        // Listeners have no start callback.
        InteractionRegistry.listeners.forEach { }
    }

    override fun onActivityStopped(activity: Activity) {
        // Listeners have no stop callback.
        InteractionRegistry.listeners.forEach { }
    }
}
