/*
 * Returns the shared NoticeModelSerializer singleton as this model's serializer.
 */
package network.dto;

public final class NoticeModel {
    public final kotlinx.serialization.KSerializer serializer() {
        return NoticeModelSerializer.INSTANCE;
    }
}
