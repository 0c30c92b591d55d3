/*
 * Builds a table mapping each MessageLevel ordinal to a case number from 1 to 4, so that switches
 * can branch on the number.
 */
package app.ui.compose;

public abstract class AlertTypeSwitchMap {

    public static final int[] $SwitchMap$app$ui$compose$MessageLevel;

    static {
        int[] is = new int[MessageLevel.values().length];
        // If a constant is absent at run time, NoSuchFieldError is thrown and caught, and that
        // slot stays 0.
        try {
            is[MessageLevel.INFO.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[MessageLevel.SUCCESS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[MessageLevel.WARNING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[MessageLevel.ERROR.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$ui$compose$MessageLevel = is;
    }
}
