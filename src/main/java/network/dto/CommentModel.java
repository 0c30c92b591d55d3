/*
 * Returns the shared CommentModelSerializer singleton as this model's serializer.
 */
package network.dto;

public final class CommentModel {
    public final kotlinx.serialization.KSerializer serializer() {
        return CommentModelSerializer.INSTANCE;
    }
}
