/*
 * Holds the payload of a one-on-one message as seventeen optional strings that default to null.
 * Serialization goes through OneOnOneNewMessageDataSerializer, named in the annotation, so the
 * wire keys are defined there.
 */
package network.dto2

import kotlinx.serialization.Serializable

@Serializable(with = OneOnOneNewMessageDataSerializer::class)
data class OneOnOneNewMessageData(
    val body: String? = null,
    val bot: String? = null,
    val cId: String? = null,
    val cNumber: String? = null,
    val closedBy: String? = null,
    val conClosedBy: String? = null,
    val conStatus: String? = null,
    val datetime: String? = null,
    val fname: String? = null,
    val isPre: String? = null,
    val lname: String? = null,
    val mms: String? = null,
    val mmsSrcString: String? = null,
    val mmsUrl: String? = null,
    val readStatus: String? = null,
    val type: String? = null,
    val unreadCountNew: String? = null
)
