/*
 * Returns the shared TopicModelSerializer singleton as this model's serializer.
 */
package network.dto;

public final class TopicModel {
    public final kotlinx.serialization.KSerializer serializer() {
        return TopicModelSerializer.INSTANCE;
    }
}
