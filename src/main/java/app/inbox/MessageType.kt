package app.inbox

/**
 * What kind of message a [OneOnOneMessage] is: a normal one with its delivery status, a note, a
 * scheduled one or a bot's.
 */
abstract class MessageType
