/*
 * Holds the shared interaction parts: lifecycle and view callbacks, the listener list, the history
 * cache that InteractionTracker records into, and the set of interaction classes it accepts.
 */
package app.interaction

import app.events.ScrollInteraction
import gesture.TouchInteraction
import gesture.TextInteraction
import app.events.ElementsInteraction
import app.events.LongPressInteraction
import app.events.SwipeInteraction
import app.events.WindowInteraction
import app.events.ViewInteraction
import gesture.ScreenInteraction
import app.events.KeyInteraction
import app.events.MenuInteraction
import kotlin.reflect.KClass

object InteractionRegistry {
    internal val activityCallbacks = ActivityLifecycleListener()
    internal val viewCallbacks     = CallbackExtension()

    /**
     * Lifecycle events reach these listeners in this order.
     */
    internal val listeners: List<InteractionListener> = listOf(
        ComposeTouchHandler(InteractionTracker),
        KeyInteractionListener(InteractionTracker),
        OverlayManager(InteractionTracker),
        FocusInteractionListener(InteractionTracker),
    )

    /**
     * Mode 0 gives the list-and-map history with a three-minute expiry; InteractionTracker also
     * locks on this object.
     */
    internal val interactionCache = InteractionHistory(0)

    internal val observers = arrayListOf<InteractionTracker>()

    /**
     * InteractionTracker.record matches these by exact class, so subclasses of these types are
     * dropped.
     */
    val monitoredTypes: HashSet<KClass<*>> = hashSetOf(
        TouchInteraction::class,
        ScrollInteraction::class,
        TextInteraction::class,
        ElementsInteraction::class,
        LongPressInteraction::class,
        SwipeInteraction::class,
        WindowInteraction::class,
        ViewInteraction::class,
        ScreenInteraction::class,
        KeyInteraction::class,
        MenuInteraction::class
    )

    var enabled = false
}
