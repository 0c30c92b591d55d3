/*
 * Holds a reply with a nullable status, success flag and time string, each defaulting to null so
 * that absent keys still decode.
 */
package network.dto2

import kotlinx.serialization.Serializable

@Serializable
public data class ClientTimeDTO(
    public var status: String? = null,
    public var isSuccessful: Boolean? = null,
    public var time: String? = null,
) {
  public companion object
}
