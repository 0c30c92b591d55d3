/*
 * Array indexed by CallFilter ordinal holding case numbers 1, 2 and 3 for ALL, MISSED and
 * VOICEMAILS; every other slot keeps 0.
 */
package app.ui3;

import app.calllog.CallFilter;

public /* synthetic */ abstract class CallFilterOrdinalMap {
    public static final /* synthetic */ int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[CallFilter.values().length];
        // Setting each slot in a separate try means a missing constant skips only its own entry
        // and the rest are still filled.
        try {
            mapping[CallFilter.ALL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[CallFilter.MISSED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[CallFilter.VOICEMAILS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
