/*
 * Returns the shared FeedModelSerializer singleton as this model's serializer.
 */
package network.dto;

public final class FeedModel {
    public final kotlinx.serialization.KSerializer serializer() {
        return FeedModelSerializer.INSTANCE;
    }
}
