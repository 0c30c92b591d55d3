/*
 * Stateless UiEvent marker for a disconnect, shared through INSTANCE.
 */
package app.calling.live;

public final class UiEventDisconnected implements UiEvent {
    public static final UiEventDisconnected INSTANCE = new UiEventDisconnected();
}
