/*
 * Filled once at class init with an array sized to CallFilter's constants. ALL, MISSED and
 * VOICEMAILS are set to 1, 2 and 3, and other slots are left 0.
 */
package app.calllog;

// Lookup table from CallFilter ordinals to switch case indexes
public abstract class CallTypeMapping {
    public static final int[] $SwitchMap$app$calllog$CallFilter;

    static {
        int[] ordinals = new int[CallFilter.values().length];
        // Each store has its own try, so a NoSuchFieldError leaves just that slot 0.
        try {
            ordinals[CallFilter.ALL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[CallFilter.MISSED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[CallFilter.VOICEMAILS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$calllog$CallFilter = ordinals;
    }
}
