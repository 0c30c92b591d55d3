package messaging.mms;

/**
 * Marker interface with no members; implementers share only the type.
 */
public interface MessageType {
    /** A message with its delivery status. */
    static app.inbox.Normal NormalDeliveryStatus(app.inbox.DeliveryState state) {
        return new app.inbox.Normal(state);
    }

    /** The kinds of an attached file. */
    MessageType ImageType = new MessageType() {};
    MessageType VideoType = new MessageType() {};
    MessageType AudioType = new MessageType() {};
    MessageType DocumentType = new MessageType() {};
    MessageType ContactCardType = new MessageType() {};
    MessageType OtherType = new MessageType() {};
}
