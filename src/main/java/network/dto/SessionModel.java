/*
 * Returns the shared SessionModelSerializer singleton as this model's serializer.
 */
package network.dto;

public final class SessionModel {
    public final kotlinx.serialization.KSerializer serializer() {
        return SessionModelSerializer.INSTANCE;
    }
}
