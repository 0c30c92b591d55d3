/*
 * Returns the shared CartModelSerializer singleton as this model's serializer.
 */
package network.dto;

public final class CartModel {
    public final kotlinx.serialization.KSerializer serializer() {
        return CartModelSerializer.INSTANCE;
    }
}
