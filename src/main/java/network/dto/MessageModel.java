package network.dto;

public final class MessageModel {
    /**
     * Returns the shared serializer singleton for this model.
     */
    public final me.a_2 serializer() {
        return MessageModelSerializer.INSTANCE;
    }
}
