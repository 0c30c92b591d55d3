/*
 * Returns the shared FolioModelSerializer singleton as this model's serializer.
 */
package network.dto;

public final class FolioModel {
    public final kotlinx.serialization.KSerializer serializer() {
        return FolioModelSerializer.INSTANCE;
    }
}
