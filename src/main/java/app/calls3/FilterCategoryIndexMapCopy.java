/*
 * Fills a static table sized to the number of FilterCategory constants, mapping each constant's
 * ordinal to 1 through 6 in declaration order. For example, TEAM_MEMBERS, with ordinal 3, maps to
 * 4.
 */
package app.calls3;

public abstract class FilterCategoryIndexMapCopy {
    public static final int[] $EnumSwitchMapping$0;

    static {
        final int[] array = new int[FilterCategory.values().length];
        // A NoSuchFieldError for any one constant is caught on its own, so that slot stays at the
        // default 0 and the remaining slots are still filled.
        try {
            array[FilterCategory.CALL_TYPE.ordinal()] = 1;
        }
        catch (final NoSuchFieldError ignored) {}
        try {
            array[FilterCategory.MISSED_CALL_TYPE.ordinal()] = 2;
        }
        catch (final NoSuchFieldError ignored) {}
        try {
            array[FilterCategory.JUSTCALL_NUMBERS.ordinal()] = 3;
        }
        catch (final NoSuchFieldError ignored) {}
        try {
            array[FilterCategory.TEAM_MEMBERS.ordinal()] = 4;
        }
        catch (final NoSuchFieldError ignored) {}
        try {
            array[FilterCategory.USER_GROUPS.ordinal()] = 5;
        }
        catch (final NoSuchFieldError ignored) {}
        try {
            array[FilterCategory.CALL_DISPOSITIONS.ordinal()] = 6;
        }
        catch (final NoSuchFieldError ignored) {}
        $EnumSwitchMapping$0 = array;
    }
}
