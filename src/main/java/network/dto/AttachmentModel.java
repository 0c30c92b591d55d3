/*
 * Returns the shared AttachmentModelSerializer singleton as this model's serializer.
 */
package network.dto;

public final class AttachmentModel {
    public final kotlinx.serialization.KSerializer serializer() {
        return AttachmentModelSerializer.INSTANCE;
    }
}
