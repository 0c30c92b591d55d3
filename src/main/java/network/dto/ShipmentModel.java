/*
 * Returns the shared ShipmentModelSerializer singleton as this model's serializer.
 */
package network.dto;

public final class ShipmentModel {
    public final kotlinx.serialization.KSerializer serializer() {
        return ShipmentModelSerializer.INSTANCE;
    }
}
