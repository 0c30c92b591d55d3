package app.messages;

public abstract class TabStyles {

    public static final p0.a_2 leftTabStyle;
    public static final p0.a_2 rightTabStyle;

    static {
        leftTabStyle = new p0.a_2(PreviewComposables.loadingIcon, false, -929283261);
        rightTabStyle = new p0.a_2(MenuItemContent.textButtonEdit, false, -477686363);
    }
}
