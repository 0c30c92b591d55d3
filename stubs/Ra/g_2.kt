// Library-name holder: libphonenumber (8.13.35) under its minified names (package Ra): g_2 is
// PhoneNumberUtil (c = getInstance, o = parse, j = isValidNumber), b_2 NumberParseException, and
// a parsed number's a = hasCountryCode.
package Ra

import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.Phonenumber

class g_2 private constructor() {
    companion object {
        fun c(): PhoneNumberUtil = PhoneNumberUtil.getInstance()
    }
}

typealias b_2 = com.google.i18n.phonenumbers.NumberParseException

fun PhoneNumberUtil.o(number: String, defaultRegion: String?): Phonenumber.PhoneNumber = parse(number, defaultRegion)

fun PhoneNumberUtil.j(number: Phonenumber.PhoneNumber): Boolean = isValidNumber(number)

val Phonenumber.PhoneNumber.a: Boolean get() = hasCountryCode()
