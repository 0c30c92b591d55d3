package app.messages;

public abstract class ToggleStyles {

    public static final p0.a_2 toggleOnStyle;
    public static final p0.a_2 toggleOffStyle;
    public static final p0.a_2 toggleActiveStyle;
    public static final p0.a_2 toggleDisabledStyle;
    public static final p0.a_2 toggleHoverStyle;

    static {
        toggleOnStyle = new p0.a_2(PreviewComposables.loadingIconLarge, false, 642152708);
        toggleOffStyle = new p0.a_2(MenuItemContent.textButtonClear, false, -1033950878);
        toggleActiveStyle = new p0.a_2(MenuItemContent.buttonConfirm, false, -1099374361);
        toggleDisabledStyle = new p0.a_2(PreviewComposables.errorIcon, false, -659587126);
        toggleHoverStyle = new p0.a_2(PreviewComposables.errorLabel, false, -1721583131);
        // instance is created but not kept
        new p0.a_2(PreviewComposables.tagChipPreview, false, 552486691);
    }
}
