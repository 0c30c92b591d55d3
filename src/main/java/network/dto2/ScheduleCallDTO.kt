/*
 * Holds a reply whose only field is an optional status string.
 */
package network.dto2

import kotlinx.serialization.Serializable

@Serializable
public data class ScheduleCallDTO(
    public val status: String? = null,
) {
  public companion object
}
