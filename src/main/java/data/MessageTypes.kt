package data

import messaging.mms.MessageType
import messaging.mms.MmsData
import messaging.mms.kind

/** The kind of attachment [item] is, by its mime type. */
fun messageType(item: MmsData): MessageType = item.kind
