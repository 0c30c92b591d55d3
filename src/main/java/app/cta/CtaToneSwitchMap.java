/*
 * Holds a lookup table, indexed by CtaTone ordinal, that gives each tone a fixed case number from
 * 1 to 5.
 */
package app.cta;

public abstract class CtaToneSwitchMap {
    // Maps CtaTone ordinals to switch case numbers.
    public static final int[] $SwitchMap$cta$CtaTone;

    static {
        int[] ordinals = new int[CtaTone.values().length];
        // Each write sits in its own try so that a constant missing at run time leaves its slot at
        // 0 instead of failing class loading.
        try {
            ordinals[CtaTone.EMPATHETIC.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[CtaTone.PROFESSIONAL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[CtaTone.ENGAGING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[CtaTone.CONFIDENT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[CtaTone.URGENT.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$cta$CtaTone = ordinals;
    }
}
