/*
 * Returns the shared BadgeModelSerializer singleton as this model's serializer.
 */
package network.dto;

public final class BadgeModel {
    public final kotlinx.serialization.KSerializer serializer() {
        return BadgeModelSerializer.INSTANCE;
    }
}
