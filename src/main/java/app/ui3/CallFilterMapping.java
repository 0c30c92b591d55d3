/*
 * Lookup table from CallFilter ordinals to switch case numbers: ALL gives 1, MISSED 2 and
 * VOICEMAILS 3, while the slot for any other constant stays 0.
 */
package app.ui3;

import app.calllog.CallFilter;

public /* synthetic */ abstract class CallFilterMapping {
    public static final /* synthetic */ int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[CallFilter.values().length];
        // Each entry sits in its own try, so a constant absent at run time leaves its slot 0
        // rather than failing class setup.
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
