/*
 * Returns the shared TokenModelSerializer singleton as this model's serializer.
 */
package network.dto;

public final class TokenModel {
    public final kotlinx.serialization.KSerializer serializer() {
        return TokenModelSerializer.INSTANCE;
    }
}
