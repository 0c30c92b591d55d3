package sms

import mms.GsmSevenEncoding
import mms.SmsEncoding
import mms.Ucs2Encoding

/**
 * Counts a message's characters and the SMS segments it takes: GSM 7-bit text (its extension
 * characters take two places) fits 160 characters in one segment and 153 in each of several;
 * any other character makes the whole message UCS-2, 70 and 67.
 */
class SmsCounter {

    fun count(text: String): SmsCount {
        if (text.isEmpty()) return SmsCount(0, 0)
        val gsm = text.all { it in GSM_BASIC || it in GSM_EXTENSION }
        val encoding: SmsEncoding = if (gsm) GsmSevenEncoding.INSTANCE else Ucs2Encoding.INSTANCE
        val length = if (gsm) text.length + text.count { it in GSM_EXTENSION } else text.length
        val segments =
            if (length <= encoding.singleSegmentLimit) 1
            else (length + encoding.multiSegmentLimit - 1) / encoding.multiSegmentLimit
        return SmsCount(length, segments)
    }

    /** [count], as the compose-new-message view model names it. */
    fun estimatePartCount(text: String): SmsCount = count(text)

    private companion object {
        const val GSM_BASIC =
            "@£\$¥èéùìòÇ\nØø\rÅåΔ_ΦΓΛΩΠΨΣΘΞÆæßÉ !\"#¤%&'()*+,-./0123456789:;<=>?" +
                "¡ABCDEFGHIJKLMNOPQRSTUVWXYZÄÖÑÜ§¿abcdefghijklmnopqrstuvwxyzäöñüà"
        const val GSM_EXTENSION = "^{}\\[~]|€\u000C"
    }
}

/** A message's length in characters and the segments it is sent in. */
data class SmsCount(val charCount: Int, val segmentCount: Int) {
    val used: Int get() = charCount
    val limit: Int get() = segmentCount
}
