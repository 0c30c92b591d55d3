/*
 * Returns the shared PaymentModelSerializer singleton as this model's serializer.
 */
package network.dto;

public final class PaymentModel {
    public final kotlinx.serialization.KSerializer serializer() {
        return PaymentModelSerializer.INSTANCE;
    }
}
