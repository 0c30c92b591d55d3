/*
 * Returns the shared CheckoutModelSerializer singleton as this model's serializer.
 */
package network.dto;

public final class CheckoutModel {
    public final kotlinx.serialization.KSerializer serializer() {
        return CheckoutModelSerializer.INSTANCE;
    }
}
