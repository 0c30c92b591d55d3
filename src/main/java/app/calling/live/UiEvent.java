/*
 * Empty marker interface implemented by the idle, muted and disconnected singletons.
 */
package app.calling.live;

public interface UiEvent {
}
