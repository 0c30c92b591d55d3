/*
 * Empty marker interface implemented by the connecting and active singletons.
 */
package app.calling.live;

public interface CallState {
}
