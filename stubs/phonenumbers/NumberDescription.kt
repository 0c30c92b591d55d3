// Library-name alias: libphonenumber's phone number description (Phonemetadata.PhoneNumberDesc).
package phonenumbers

typealias NumberDescription = com.google.i18n.phonenumbers.Phonemetadata.PhoneNumberDesc
