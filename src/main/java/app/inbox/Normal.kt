package app.inbox

import app.inbox.MessageType as ChannelKt

/**
 * One of the ChannelKt kinds a OneOnOneMessage can carry as its messageType.
 */
data class Normal(val deliveryStatus: CallMarker) : ChannelKt()
