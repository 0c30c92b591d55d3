/*
 * Returns the shared CalendarModelSerializer singleton as this model's serializer.
 */
package network.dto;

public final class CalendarModel {
    public final kotlinx.serialization.KSerializer serializer() {
        return CalendarModelSerializer.INSTANCE;
    }
}
