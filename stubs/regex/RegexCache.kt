// Library-name alias: libphonenumber's RegexCache (8.13.35).
package regex

typealias RegexCache = com.google.i18n.phonenumbers.internal.RegexCache
