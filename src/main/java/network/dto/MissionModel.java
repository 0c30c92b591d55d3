/*
 * Returns the shared MissionModelSerializer singleton as this model's serializer.
 */
package network.dto;

public final class MissionModel {
    public final kotlinx.serialization.KSerializer serializer() {
        return MissionModelSerializer.INSTANCE;
    }
}
