/*
 * Returns the shared LocationModelSerializer singleton as this model's serializer.
 */
package network.dto;

public final class LocationModel {
    public final kotlinx.serialization.KSerializer serializer() {
        return LocationModelSerializer.INSTANCE;
    }
}
