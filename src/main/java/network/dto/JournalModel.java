/*
 * Returns the shared JournalModelSerializer singleton as this model's serializer.
 */
package network.dto;

public final class JournalModel {
    public final kotlinx.serialization.KSerializer serializer() {
        return JournalModelSerializer.INSTANCE;
    }
}
