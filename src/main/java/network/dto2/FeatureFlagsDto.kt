/*
 * Models a response whose five fields are all nullable and default to null; the companion exposes
 * FeatureFlagsDtoSerializer as its serializer.
 */
package network.dto2

import kotlinx.serialization.Serializable as i_2
import kotlinx.serialization.KSerializer

@i_2
data class FeatureFlagsDTO(
    val status: String? = null,
    val message: String? = null,
    val publicIP: String? = null,
    val isAccountActive: Boolean? = null,
    val data: FeatureFlagsData? = null
) {
    companion object {
        val serializer: KSerializer<FeatureFlagsDTO>
            get() = FeatureFlagsDtoSerializer
    }
}
