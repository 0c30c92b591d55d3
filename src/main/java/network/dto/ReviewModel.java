/*
 * Returns the shared ReviewModelSerializer singleton as this model's serializer.
 */
package network.dto;

public final class ReviewModel {
    public final kotlinx.serialization.KSerializer serializer() {
        return ReviewModelSerializer.INSTANCE;
    }
}
