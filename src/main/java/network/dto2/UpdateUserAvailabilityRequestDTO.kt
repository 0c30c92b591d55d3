/*
 * Request body carrying a required source and reason.
 */
package network.dto2

import kotlinx.serialization.Serializable

@Serializable
public data class UpdateUserAvailabilityRequestDTO(
    public val source: String,
    public val reason: String,
) {
  /**
   * Fills source with the fixed value "4", so callers supply only the reason.
   */
  public constructor(reason: String) : this("4", reason)

  public companion object
}
