/*
 * Returns the shared GalleryModelSerializer singleton as this model's serializer.
 */
package network.dto;

public final class GalleryModel {
    public final kotlinx.serialization.KSerializer serializer() {
        return GalleryModelSerializer.INSTANCE;
    }
}
