/*
 * Returns the shared EventModelSerializer singleton as this model's serializer.
 */
package network.dto;

public final class EventModel {
    public final kotlinx.serialization.KSerializer serializer() {
        return EventModelSerializer.INSTANCE;
    }
}
