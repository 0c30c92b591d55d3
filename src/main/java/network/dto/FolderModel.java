/*
 * Returns the shared FolderModelSerializer singleton as this model's serializer.
 */
package network.dto;

public final class FolderModel {
    public final kotlinx.serialization.KSerializer serializer() {
        return FolderModelSerializer.INSTANCE;
    }
}
