package mapping

import messaging.mms.MessageType
import messaging.mms.MmsData
import messaging.mms.kind

/** The kind of attachment this is, by its mime type. */
fun MmsData.toMessageType(): MessageType = kind
