/*
 * Returns the shared AccountModelSerializer singleton as this model's serializer.
 */
package network.dto;

public final class AccountModel {
    public final kotlinx.serialization.KSerializer serializer() {
        return AccountModelSerializer.INSTANCE;
    }
}
