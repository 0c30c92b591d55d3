package app.inbox

import messaging.ChannelKt

/**
 * One of the ChannelKt kinds a OneOnOneMessage can carry as its messageType.
 */
data class Normal(val deliveryStatus: CallMarker) : ChannelKt()
