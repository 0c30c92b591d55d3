/*
 * Returns the shared QueueModelSerializer singleton as this model's serializer.
 */
package network.dto;

public final class QueueModel {
    public final kotlinx.serialization.KSerializer serializer() {
        return QueueModelSerializer.INSTANCE;
    }
}
