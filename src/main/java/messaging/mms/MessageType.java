package messaging.mms;

/**
 * Marker interface with no members; implementers share only the type.
 */
public interface MessageType {
    /** A message the bot sent; an alert when it needs the user. */
    static app.inbox.BotStatus BotStatus(boolean isAlert) {
        return new app.inbox.BotStatus(isAlert);
    }

    /** A message with its delivery status. */
    static app.inbox.Normal NormalDeliveryStatus(app.inbox.DeliveryState state) {
        return new app.inbox.Normal(state);
    }

    /** The kinds of an attached file (the objects of AttachmentTypes.kt). */
    MessageType ImageType = messaging.mms.ImageType.INSTANCE;
    MessageType VideoType = messaging.mms.VideoType.INSTANCE;
    MessageType AudioType = messaging.mms.AudioType.INSTANCE;
    MessageType DocumentType = messaging.mms.DocumentType.INSTANCE;
    MessageType ContactCardType = messaging.mms.ContactType.INSTANCE;
    MessageType OtherType = messaging.mms.OtherType.INSTANCE;
    /** The same kinds under the names MessagePagingSource gives them. */
    MessageType Image = ImageType;
    MessageType Video = VideoType;
    MessageType Audio = AudioType;
    MessageType Document = DocumentType;
    MessageType Contact = ContactCardType;
    MessageType Other = OtherType;
}
