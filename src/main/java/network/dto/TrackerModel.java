/*
 * Returns the shared TrackerModelSerializer singleton as this model's serializer.
 */
package network.dto;

public final class TrackerModel {
    public final kotlinx.serialization.KSerializer serializer() {
        return TrackerModelSerializer.INSTANCE;
    }
}
