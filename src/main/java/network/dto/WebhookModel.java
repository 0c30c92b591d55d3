/*
 * Returns the shared WebhookModelSerializer singleton as this model's serializer.
 */
package network.dto;

public final class WebhookModel {
    public final kotlinx.serialization.KSerializer serializer() {
        return WebhookModelSerializer.INSTANCE;
    }
}
