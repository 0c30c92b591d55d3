/*
 * Stateless MessageType subtype, shared as a single instance through INSTANCE.
 */
package app.inbox;


public final class IdleBotStatus extends MessageType {
  public static final IdleBotStatus INSTANCE = new IdleBotStatus();

  public IdleBotStatus() {}

}
