package app.calling

/** Who a transcript participant is: the agent on the call or the customer. */
sealed class ParticipantType {
    data object Agent : ParticipantType()
    data object Customer : ParticipantType()
}

/** [ParticipantType.Agent] as the transcript screen names it. */
typealias ParticipantTypeA = ParticipantType.Agent

/** [ParticipantType.Customer] as the transcript screen names it. */
typealias ParticipantTypeB = ParticipantType.Customer
