package app.messages;

public abstract class ChatDefaults {

    public static final p0.a_2 defaultStyle;

    static {
        defaultStyle = new p0.a_2(PreviewComposables.emptySlot, false, -895287799);
    }
}
