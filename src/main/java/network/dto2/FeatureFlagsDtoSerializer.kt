package network.dto2

import kotlinx.serialization.KSerializer

/** The serializer of the feature flags reply, by the name FeatureFlagsDTO's companion gives it. */
object FeatureFlagsDtoSerializer : KSerializer<FeatureFlagsDTO> by FeatureFlagsDTO.serializer()
