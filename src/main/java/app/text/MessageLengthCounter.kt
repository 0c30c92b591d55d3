package app.text

import sms.SmsCounter

/** The conversation screen's length counter: the SMS counter (sms.SmsCounter). */
fun MessageLengthCounter(@Suppress("UNUSED_PARAMETER") variant: Int): SmsCounter = SmsCounter()
