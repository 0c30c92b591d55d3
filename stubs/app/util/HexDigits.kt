// Library-name holder: the Kotlin standard library's lower-case hex digit table (internal to
// kotlin.text's hex formatting), as app/auth/ui/AuthUiUtils.kt's Long.writeHexDigits reads it.
package app.util

object HexDigits {
    @JvmField val DIGITS: CharArray = "0123456789abcdef".toCharArray()
}
