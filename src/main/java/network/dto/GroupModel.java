/*
 * Returns the shared GroupModelSerializer singleton as this model's serializer.
 */
package network.dto;

public final class GroupModel {
    public final kotlinx.serialization.KSerializer serializer() {
        return GroupModelSerializer.INSTANCE;
    }
}
