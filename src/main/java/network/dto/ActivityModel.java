/*
 * Returns the shared ActivityModelSerializer singleton as this model's serializer.
 */
package network.dto;

public final class ActivityModel {
    public final kotlinx.serialization.KSerializer serializer() {
        return ActivityModelSerializer.INSTANCE;
    }
}
