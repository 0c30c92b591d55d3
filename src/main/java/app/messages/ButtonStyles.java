package app.messages;

public abstract class ButtonStyles {

    public static final p0.a_2 primaryStyle;
    public static final p0.a_2 secondaryStyle;
    public static final p0.a_2 tertiaryStyle;
    public static final p0.a_2 quaternaryStyle;

    static {
        primaryStyle = new p0.a_2(PreviewComposables.inboxIcon, false, -861233029);
        secondaryStyle = new p0.a_2(MenuItemContent.lazyItemPlaceholder, false, -130129445);
        tertiaryStyle = new p0.a_2(PreviewComposables.subjectLabel, false, 1736896566);
        quaternaryStyle = new p0.a_2(PreviewComposables.sendIcon, false, 944744121);
    }
}
