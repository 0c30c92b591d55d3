/*
 * Holds one message's fields, each a nullable mutable String defaulting to null, so an instance
 * can be created empty and filled field by field.
 */
package network.dto2

import kotlinx.serialization.Serializable

/**
 * Encoding and decoding go through OneOnOneMessageSerializer, not through a serializer derived
 * from these properties.
 */
@Serializable(with = OneOnOneMessageSerializer::class)
public data class OneOnOneMessageDTO(
    public var body: String? = null,
    public var origbody: String? = null,
    public var type: String? = null,
    public var mId: String? = null,
    public var status: String? = null,
    public var triggerDateTime: String? = null,
    public var deliveryStatus: String? = null,
    public var messageSid: String? = null,
    public var hasMm: String? = null,
    public var mmsSrcString: String? = null,
    public var bot: String? = null,
    public var conStatus: String? = null,
    public var closedBy: String? = null,
    public var readStatus: String? = null,
    public var conClosedBy: String? = null,
    public var memName: String? = null,
    public var memInitials: String? = null,
    public var memImage: String? = null,
    public var datetime: String? = null,
    public var utcDatetime: String? = null,
) {
  public companion object
}
