/*
 * Percent-encodes strings through PercentEncoder, choosing by the encodeSlash flag between two
 * character sets, the second of which adds '/'.
 */
package util.url

import encoding.PercentEncoder

object UrlEncoding {
    private const val specialChars = " :,?#[]()@!\$&'*+;=%"
    private val reservedChars = PercentEncoder.unreservedChars + specialChars.toList()
    private val reservedCharsWithSlash = reservedChars + '/'

    fun String.encode(encodeSlash: Boolean): String =
        PercentEncoder.encode(this, if (encodeSlash) reservedCharsWithSlash else reservedChars, false)
}
