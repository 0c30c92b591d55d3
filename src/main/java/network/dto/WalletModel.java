/*
 * Returns the shared WalletModelSerializer singleton as this model's serializer.
 */
package network.dto;

public final class WalletModel {
    public final kotlinx.serialization.KSerializer serializer() {
        return WalletModelSerializer.INSTANCE;
    }
}
