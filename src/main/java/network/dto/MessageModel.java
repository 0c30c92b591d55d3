/*
 * Returns the shared MessageModelSerializer singleton as this model's serializer.
 */
package network.dto;

public final class MessageModel {
    public final kotlinx.serialization.KSerializer serializer() {
        return MessageModelSerializer.INSTANCE;
    }
}
