/*
 * Builds, once at class initialization, an int table indexed by FilterCategory ordinal that gives
 * each constant a number from 1 to 6 in declaration order.
 */
package app.calls3;

public abstract class FilterCategoryIndexMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[FilterCategory.values().length];
        // Each store sits in its own try block. A constant missing at run time throws
        // NoSuchFieldError, which is swallowed and leaves that slot at 0 instead of failing the
        // whole initializer.
        try {
            mapping[FilterCategory.CALL_TYPE.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[FilterCategory.MISSED_CALL_TYPE.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[FilterCategory.JUSTCALL_NUMBERS.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[FilterCategory.TEAM_MEMBERS.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[FilterCategory.USER_GROUPS.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[FilterCategory.CALL_DISPOSITIONS.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
