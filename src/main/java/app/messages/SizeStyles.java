package app.messages;

public abstract class SizeStyles {

    public static final p0.a_2 smallStyle;
    public static final p0.a_2 mediumStyle;
    public static final p0.a_2 largeStyle;

    static {
        smallStyle = new p0.a_2(PreviewComposables.cameraIcon, false, 1349681310);
        mediumStyle = new p0.a_2(PreviewComposables.avatarIcon, false, -1752830174);
        largeStyle = new p0.a_2(PreviewComposables.smallAvatarIcon, false, -1467703399);
    }
}
