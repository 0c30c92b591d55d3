package messaging.mms

/*
 * A call log archive request (app.remote.PostTrackingEvent): which kind of log it names, and
 * whether it moves the log into the archive or back out of it.
 */

/** The kind of log an archive request names. */
sealed interface MessageSource

/** A voicemail log. */
object InboundSource : MessageSource

/** A call log. */
object OutboundSource : MessageSource

/** Where an archive request moves the log. */
sealed interface MessageDestination

/** Into the archive. */
object InternalDestination : MessageDestination

/** Out of the archive, back into the lists. */
object ExternalDestination : MessageDestination
