/*
 * Returns the shared OrderModelSerializer singleton as this model's serializer.
 */
package network.dto;

public final class OrderModel {
    public final kotlinx.serialization.KSerializer serializer() {
        return OrderModelSerializer.INSTANCE;
    }
}
