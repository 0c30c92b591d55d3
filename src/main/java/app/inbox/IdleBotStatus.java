package app.inbox;

import app.channel.ChannelKt;

/**
 * Stateless idle status shared through INSTANCE; compare by identity.
 */
public final class IdleBotStatus extends ChannelKt {
  public static final IdleBotStatus INSTANCE = new IdleBotStatus();

  public IdleBotStatus() {}

}
