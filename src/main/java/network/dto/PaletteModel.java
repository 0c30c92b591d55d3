/*
 * Returns the shared PaletteModelSerializer singleton as this model's serializer.
 */
package network.dto;

public final class PaletteModel {
    public final kotlinx.serialization.KSerializer serializer() {
        return PaletteModelSerializer.INSTANCE;
    }
}
