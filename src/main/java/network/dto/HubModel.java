/*
 * Returns the shared HubModelSerializer singleton as this model's serializer.
 */
package network.dto;

public final class HubModel {
    public final kotlinx.serialization.KSerializer serializer() {
        return HubModelSerializer.INSTANCE;
    }
}
