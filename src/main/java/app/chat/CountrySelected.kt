/*
 * Carries the chosen country as a view model action, comparing and hashing by the country alone.
 */
package app.chat

import app.chat.MessageLogAction
import app.country.Country

class CountrySelected(val country: Country) : MessageLogAction() {

    public override fun toString(): String {
        return "CountrySelected(country=" + this.country + ")"
    }

    public override fun hashCode(): Int {
        return this.country.hashCode()
    }

    public override fun equals(o: Any?): Boolean {
        if (o === this) {
            return true
        }
        if (o !is CountrySelected) {
            return false
        }
        // Equality defers to Country.equals, so the same country picked twice yields equal
        // actions.
        if (!this.country.equals(o.country)) return false
        return true
    }
}
