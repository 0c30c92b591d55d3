package app.ui.compose;

/**
 * The field is created once, when the class is initialized.
 */
public abstract class IconComposableHolder {
    public static final p0.a_2 lambda1;

    static {
        lambda1 = new p0.a_2(ScreenContent.contentVariant2, false, 262972721);
    }
}
