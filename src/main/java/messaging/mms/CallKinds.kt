package messaging.mms

/*
 * The values of a call's direction (CallDirection) and result (CallResult), as the call log
 * details (app.remote.loadCallLogDetails) name them from the reply's call identifier.
 */

data object Inbound : CallDirection

data object Outbound : CallDirection

data object VoiceBot : CallResult

/** An outbound call. */
data object Outgoing : CallResult

data object NotPickedByAgent : CallResult

/** A call outside business hours. */
data object AfterOffice : CallResult

/** A call from a number on the blacklist. */
data object Blacklisted : CallResult

data object AbandonedInIvr : CallResult

data object AbandonedInQueue : CallResult

data object Abandoned : CallResult

data object Missed : CallResult

/** An inbound call that was answered: the result InboundDirection stands for. */
val Answered: CallResult get() = InboundDirection.instance

/** The account's number a call went through (customName, countryCode, number, formattedNumber). */
typealias NumberDetailsSummary = app.calling.JcNumberDetails
