/*
 * Returns the shared DeckModelSerializer singleton as this model's serializer.
 */
package network.dto;

public final class DeckModel {
    public final kotlinx.serialization.KSerializer serializer() {
        return DeckModelSerializer.INSTANCE;
    }
}
