package app.country

/**
 * One country of the picker's table: its calling code, flag drawable, ISO 3166 code and name.
 */
data class Country(
    val phoneCode: Int,
    val flagResId: Int,
    val isoCode: String,
    val name: String,
) {
    /** The calling code, under the names the dialer and the picker read it by. */
    val dialCode: Int get() = phoneCode
    val dialingCode: Int get() = phoneCode

    /** The ISO code. */
    val code: String get() = isoCode
}
