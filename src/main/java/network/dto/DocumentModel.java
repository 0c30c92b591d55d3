/*
 * Returns the shared DocumentModelSerializer singleton as this model's serializer.
 */
package network.dto;

public final class DocumentModel {
    public final kotlinx.serialization.KSerializer serializer() {
        return DocumentModelSerializer.INSTANCE;
    }
}
