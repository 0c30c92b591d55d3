package network.dto

// ProductFeaturesResponseDTOSerializer names the plan's feature parts and their serializers under
// other names than they stand under; each name here hands on to the one that stands.

/** The AI plan part (ConfigSection prints itself under this name). */
typealias JcAIFeatureResponseDTO = ConfigSection

/** The AI plan part's serializer (its descriptor bears the part's name). */
val JcAIFeatureResponseDTOSerializer = JcAIFeatureResponseSerializer

/** The SMS copilot part's serializer: the one that reads the DTO's isEnabled. */
val SmsCopilotFeatureResponseDTOSerializer = SmsCopilotFeatureResponseDTO.serializer()
