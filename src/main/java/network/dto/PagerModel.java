/*
 * Returns the shared PagerModelSerializer singleton as this model's serializer.
 */
package network.dto;

public final class PagerModel {
    public final kotlinx.serialization.KSerializer serializer() {
        return PagerModelSerializer.INSTANCE;
    }
}
