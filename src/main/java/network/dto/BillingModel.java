/*
 * Returns the shared BillingModelSerializer singleton as this model's serializer.
 */
package network.dto;

public final class BillingModel {
    public final kotlinx.serialization.KSerializer serializer() {
        return BillingModelSerializer.INSTANCE;
    }
}
