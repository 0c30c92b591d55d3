/*
 * Returns the shared ContactModelSerializer singleton as this model's serializer.
 */
package network.dto;

public final class ContactModel {
    public final kotlinx.serialization.KSerializer serializer() {
        return ContactModelSerializer.INSTANCE;
    }
}
