/*
 * Returns the shared WidgetModelSerializer singleton as this model's serializer.
 */
package network.dto;

public final class WidgetModel {
    public final kotlinx.serialization.KSerializer serializer() {
        return WidgetModelSerializer.INSTANCE;
    }
}
