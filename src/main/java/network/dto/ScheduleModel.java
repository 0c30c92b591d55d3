/*
 * Returns the shared ScheduleModelSerializer singleton as this model's serializer.
 */
package network.dto;

public final class ScheduleModel {
    public final kotlinx.serialization.KSerializer serializer() {
        return ScheduleModelSerializer.INSTANCE;
    }
}
