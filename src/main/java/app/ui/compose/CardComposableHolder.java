package app.ui.compose;

/**
 * The field is created once, when the class is initialized.
 */
public abstract class CardComposableHolder {
    public static final p0.a_2 lambda1;

    static {
        lambda1 = new p0.a_2(ScreenContent.contentVariant3, false, 1863331326);
    }
}
