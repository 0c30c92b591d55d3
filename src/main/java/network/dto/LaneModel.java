/*
 * Returns the shared LaneModelSerializer singleton as this model's serializer.
 */
package network.dto;

public final class LaneModel {
    public final kotlinx.serialization.KSerializer serializer() {
        return LaneModelSerializer.INSTANCE;
    }
}
