/*
 * Stateless UiEvent marker for the idle state, shared through INSTANCE.
 */
package app.calling.live;

public final class UiEventIdle implements UiEvent {
    public static final UiEventIdle INSTANCE = new UiEventIdle();
}
