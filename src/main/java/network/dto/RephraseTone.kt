/*
 * Five rephrasing tones, each sent and read as the lowercase noun in its SerialName rather than as
 * the constant name.
 */
package network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class RephraseTone {
    @SerialName("confidence")
    CONFIDENT,
    @SerialName("empathy")
    EMPATHETIC,
    @SerialName("engagement")
    ENGAGING,
    @SerialName("professional")
    PROFESSIONAL,
    @SerialName("urgency")
    URGENT,
}
