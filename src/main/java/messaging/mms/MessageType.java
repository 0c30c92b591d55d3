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

    /** The kinds of an attached file (the objects of AttachmentTypes.kt). */
    MessageType ImageType = messaging.mms.ImageType.INSTANCE;
    MessageType VideoType = messaging.mms.VideoType.INSTANCE;
    MessageType AudioType = messaging.mms.AudioType.INSTANCE;
    MessageType DocumentType = messaging.mms.DocumentType.INSTANCE;
    MessageType ContactCardType = messaging.mms.ContactType.INSTANCE;
    MessageType OtherType = messaging.mms.OtherType.INSTANCE;
}
