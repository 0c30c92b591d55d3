package messaging

/** What a one-to-one message shows beside it: a bot's status or its delivery status. */
interface ChannelKt
