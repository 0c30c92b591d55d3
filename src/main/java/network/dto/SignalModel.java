/*
 * Returns the shared SignalModelSerializer singleton as this model's serializer.
 */
package network.dto;

public final class SignalModel {
    public final kotlinx.serialization.KSerializer serializer() {
        return SignalModelSerializer.INSTANCE;
    }
}
