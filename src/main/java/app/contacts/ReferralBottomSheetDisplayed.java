/*
 * Stateless singleton ContactAction. equals accepts any instance of the class, which keeps it
 * consistent with the fixed hash code, and toString gives only the class name.
 */
package app.contacts;

import form.ContactAction;

public final class ReferralBottomSheetDisplayed extends ContactAction {
    public static final ReferralBottomSheetDisplayed INSTANCE = new ReferralBottomSheetDisplayed();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj || (obj instanceof ReferralBottomSheetDisplayed)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return 1302645227;
    }

    @Override
    public final String toString() {
        return "ReferralBottomSheetDisplayed";
    }
}
