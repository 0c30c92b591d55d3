package app.ui.compose;

/**
 * Each field is created once, when the class is initialized.
 */
public abstract class ThemeTextStyles {
    public static final p0.a_2 lambda1;
    public static final p0.a_2 lambda2;
    public static final p0.a_2 lambda3;
    public static final p0.a_2 lambda4;
    public static final p0.a_2 lambda5;

    static {
        // The five fields are assigned in this order during class initialization.
        ScreenContent screenContent = ScreenContent.contentVariant0;
        lambda1 = new p0.a_2(screenContent, false, 1115614306);
        lambda2 = new p0.a_2(ComposableSlots.animatedIconSlot, false, 735642351);
        lambda3 = new p0.a_2(ComposableSlots.animatedTextSlot, false, 1065286355);
        lambda4 = new p0.a_2(ScreenContent.contentVariant1, false, 1596621641);
        lambda5 = new p0.a_2(ComposableSlots.dropdownItemTextSlot, false, 1061701533);
    }
}
