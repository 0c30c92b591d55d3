/*
 * Returns the shared BookmarkModelSerializer singleton as this model's serializer.
 */
package network.dto;

public final class BookmarkModel {
    public final kotlinx.serialization.KSerializer serializer() {
        return BookmarkModelSerializer.INSTANCE;
    }
}
