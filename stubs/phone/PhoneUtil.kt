// Library-name holder: libphonenumber (8.13.35) under the minified names country.CountryList uses.
package phone

import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.Phonenumber

typealias PhoneUtil = PhoneNumberUtil
typealias NumberParseException = com.google.i18n.phonenumbers.NumberParseException

/** Whether the parsed number is a valid one (PhoneNumberUtil.isValidNumber). */
val Phonenumber.PhoneNumber.valid: Boolean get() = PhoneNumberUtil.getInstance().isValidNumber(this)
