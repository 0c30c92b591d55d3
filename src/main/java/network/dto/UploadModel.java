/*
 * Returns the shared UploadModelSerializer singleton as this model's serializer.
 */
package network.dto;

public final class UploadModel {
    public final kotlinx.serialization.KSerializer serializer() {
        return UploadModelSerializer.INSTANCE;
    }
}
