/*
 * Stateless CallState marker for a connecting call, shared through INSTANCE.
 */
package app.calling.live;

public final class CallStateConnecting implements CallState {
    public static final CallStateConnecting INSTANCE = new CallStateConnecting();
}
