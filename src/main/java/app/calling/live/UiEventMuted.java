/*
 * Stateless UiEvent marker for muting, shared through INSTANCE.
 */
package app.calling.live;

public final class UiEventMuted implements UiEvent {
    public static final UiEventMuted INSTANCE = new UiEventMuted();
}
