/*
 * Carries a new default country as an internal view model action, with equality, hash and text
 * form taken from that country.
 */
package app.chat

import app.chat.MessageLogAction
import app.country.Country

internal class DefaultCountryChanged(val country: Country) : MessageLogAction() {

    public override fun toString(): String {
        return "DefaultCountryChanged(country=" + this.country + ")"
    }

    public override fun hashCode(): Int {
        return this.country.hashCode()
    }

    public override fun equals(o: Any?): Boolean {
        if (o === this) {
            return true
        }
        // Only another DefaultCountryChanged can match, never a CountrySelected holding the same
        // country.
        if (o !is DefaultCountryChanged) {
            return false
        }
        if (!this.country.equals(o.country)) return false
        return true
    }
}
