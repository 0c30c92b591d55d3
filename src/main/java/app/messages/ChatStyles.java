package app.messages;

public abstract class ChatStyles {

    public static final p0.a_2 chatStyle;
    public static final p0.a_2 chatHeaderStyle;
    public static final p0.a_2 chatListStyle;
    public static final p0.a_2 chatInputStyle;
    public static final p0.a_2 chatBubbleStyle;
    public static final p0.a_2 chatAvatarStyle;
    public static final p0.a_2 chatTimeStyle;
    public static final p0.a_2 chatBadgeStyle;
    public static final p0.a_2 chatMenuStyle;
    public static final p0.a_2 chatTitleStyle;
    public static final p0.a_2 chatSubtitleStyle;
    public static final p0.a_2 chatIconStyle;
    public static final p0.a_2 chatButtonStyle;
    public static final p0.a_2 chatDividerStyle;
    public static final p0.a_2 chatBannerStyle;
    public static final p0.a_2 chatFooterStyle;
    public static final p0.a_2 chatOverlayStyle;

    static {
        chatStyle = new p0.a_2(MenuItemContent.textButtonSettings, false, -136628492);
        chatHeaderStyle = new p0.a_2(MenuItemContent.textButtonCancel, false, 790126261);
        chatListStyle = new p0.a_2(MenuItemContent.textButtonDelete, false, 1944517687);
        chatInputStyle = new p0.a_2(PreviewComposables.goBackIcon, false, 425939580);
        chatBubbleStyle = new p0.a_2(MenuItemContent.outlinedButtonRetry, false, 1352197085);
        chatAvatarStyle = new p0.a_2(MenuItemContent.lazyItemSpacer, false, 405444991);
        chatTimeStyle = new p0.a_2(MenuItemContent.textButtonSave, false, -1366613267);
        chatBadgeStyle = new p0.a_2(PreviewComposables.filterIcon, false, 979784733);
        chatMenuStyle = new p0.a_2(PreviewComposables.filterIconLarge, false, 119252066);
        chatTitleStyle = new p0.a_2(PreviewComposables.archiveIcon, false, -593650148);
        chatSubtitleStyle = new p0.a_2(MenuItemContent.dropdownSortItem, false, 1722321781);
        chatIconStyle = new p0.a_2(MenuItemContent.dropdownFilterItem, false, -1346035400);
        chatButtonStyle = new p0.a_2(MenuItemContent.dropdownViewItem, false, 1846648151);
        chatDividerStyle = new p0.a_2(MenuItemContent.dropdownExportItem, false, -1738160930);
        chatBannerStyle = new p0.a_2(ContentLoadedState.INSTANCE, false, 1812718335);
        chatFooterStyle = new p0.a_2(PreviewComposables.titleLabel, false, -478874095);
        chatOverlayStyle = new p0.a_2(PreviewComposables.sendIconLarge, false, -692504305);
        // instance is created but not kept
        new p0.a_2(PreviewComposables.attachmentList, false, -335327525);
    }
}
