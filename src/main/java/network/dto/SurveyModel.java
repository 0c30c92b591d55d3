/*
 * Returns the shared SurveyModelSerializer singleton as this model's serializer.
 */
package network.dto;

public final class SurveyModel {
    public final kotlinx.serialization.KSerializer serializer() {
        return SurveyModelSerializer.INSTANCE;
    }
}
