/*
 * Returns the shared CampaignModelSerializer singleton as this model's serializer.
 */
package network.dto;

public final class CampaignModel {
    public final kotlinx.serialization.KSerializer serializer() {
        return CampaignModelSerializer.INSTANCE;
    }
}
