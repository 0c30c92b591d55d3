/*
 * Returns the shared EngineModelSerializer singleton as this model's serializer.
 */
package network.dto;

public final class EngineModel {
    public final kotlinx.serialization.KSerializer serializer() {
        return EngineModelSerializer.INSTANCE;
    }
}
