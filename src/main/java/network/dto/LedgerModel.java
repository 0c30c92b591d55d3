/*
 * Returns the shared LedgerModelSerializer singleton as this model's serializer.
 */
package network.dto;

public final class LedgerModel {
    public final kotlinx.serialization.KSerializer serializer() {
        return LedgerModelSerializer.INSTANCE;
    }
}
