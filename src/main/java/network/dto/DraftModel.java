/*
 * Returns the shared DraftModelSerializer singleton as this model's serializer.
 */
package network.dto;

public final class DraftModel {
    public final kotlinx.serialization.KSerializer serializer() {
        return DraftModelSerializer.INSTANCE;
    }
}
