package conversation;

/**
 * Precompiled composable content for selected and unselected chips.
 */
public abstract class ChipStyles {
    public static final p0.a_2 selectedChipStyle;
    public static final p0.a_2 chipStyle;

    static {
        selectedChipStyle = new p0.a_2(ComposeLambda.ITEM_CONTENT, false, 1089539215);
        chipStyle = new p0.a_2(ComposeLambda.TOGGLE_ICON, false, 408388983);
    }
}
