/*
 * Returns the shared ChannelModelSerializer singleton as this model's serializer.
 */
package network.dto;

public final class ChannelModel {
    public final kotlinx.serialization.KSerializer serializer() {
        return ChannelModelSerializer.INSTANCE;
    }
}
