package messaging.mms;

/**
 * Marker interface with no members; implementers share only the type.
 */
public interface MessageType {
    /** A message the bot sent; an alert when it needs the user. */
    final class BotStatus implements messaging.ChannelKt {
        public final boolean isAlert;

        public BotStatus(boolean isAlert) {
            this.isAlert = isAlert;
        }
    }

    /** A message with its delivery status. */
    final class NormalDeliveryStatus implements messaging.ChannelKt {
        public final app.inbox.DeliveryState state;

        public NormalDeliveryStatus(app.inbox.DeliveryState state) {
            this.state = state;
        }
    }

    /** The kinds of an attached file. */
    MessageType ImageType = new MessageType() {};
    MessageType VideoType = new MessageType() {};
    MessageType AudioType = new MessageType() {};
    MessageType DocumentType = new MessageType() {};
    MessageType ContactCardType = new MessageType() {};
    MessageType OtherType = new MessageType() {};
}
