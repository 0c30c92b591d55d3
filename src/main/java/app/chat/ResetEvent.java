/*
 * Field-less MessageLogAction shared as INSTANCE; EmitEventAction sends it for any variant but 0.
 */
package app.chat;


public final class ResetEvent extends MessageLogAction {
    public static final ResetEvent INSTANCE = new ResetEvent();
}
