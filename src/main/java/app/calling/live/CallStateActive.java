/*
 * Stateless CallState marker for an active call, shared through INSTANCE.
 */
package app.calling.live;

public final class CallStateActive implements CallState {
    public static final CallStateActive INSTANCE = new CallStateActive();
}
