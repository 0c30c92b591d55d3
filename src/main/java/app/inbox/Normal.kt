package app.inbox

import app.inbox.MessageType

/**
 * One of the MessageType kinds a OneOnOneMessage can carry as its messageType.
 */
data class Normal(val deliveryStatus: CallMarker) : MessageType()
