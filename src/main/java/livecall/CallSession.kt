package livecall

/** The voice session of the live call. */
class CallSession
