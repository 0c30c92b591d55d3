/*
 * Returns the shared AlertModelSerializer singleton as this model's serializer.
 */
package network.dto;

public final class AlertModel {
    public final kotlinx.serialization.KSerializer serializer() {
        return AlertModelSerializer.INSTANCE;
    }
}
