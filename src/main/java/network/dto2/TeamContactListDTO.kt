/*
 * Holds a status and a nullable list of nullable team contacts under the "team" key, plus a shared
 * table of element serializers ordered by element index.
 */
package network.dto2

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable

@Serializable
@SerialName("com.obvezo.justcall.core.network.dto.TeamContactListDTO")
data class TeamContactListDTO(
    val status: String? = null,
    @SerialName("team")
    val teamData: List<TeamContactDTO?>? = null
) {
  /**
   * Index 1 must stay a list serializer of nullable TeamContactDTO, because
   * TeamContactListDTOSerializer casts it to that type.
   */
  companion object {
    /** Element serializers by index; null where a built-in one is used instead. */
    @JvmField
    val serializers: Array<KSerializer<*>?> = arrayOf(null, ListSerializer(TeamContactDTO.serializer().nullable))
  }
}
