/*
 * Returns the shared QuotaModelSerializer singleton as this model's serializer.
 */
package network.dto;

public final class QuotaModel {
    public final kotlinx.serialization.KSerializer serializer() {
        return QuotaModelSerializer.INSTANCE;
    }
}
