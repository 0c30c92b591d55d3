/*
 * Returns the shared ReminderModelSerializer singleton as this model's serializer.
 */
package network.dto;

public final class ReminderModel {
    public final kotlinx.serialization.KSerializer serializer() {
        return ReminderModelSerializer.INSTANCE;
    }
}
