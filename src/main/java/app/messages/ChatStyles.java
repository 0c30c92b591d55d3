/*
 * Creates seventeen untracked composable-lambda wrappers in the static initializer and stores each
 * in a static final field, so they are built once per class load and shared by every reader. Most
 * bodies come from MenuItemContent or PreviewComposables, while chatBannerStyle instead wraps the
 * ContentLoadedState singleton. The initializer also constructs one more wrapper, around
 * PreviewComposables.attachmentList, alongside the named ones.
 */
package app.messages;

public abstract class ChatStyles {

    /**
     * The field names do not bind a field to its content. Only the third argument in the matching
     * static assignment decides which body a field renders, so renaming or reordering the fields
     * changes nothing on screen.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda chatStyle;
    public static final androidx.compose.runtime.internal.ComposableLambda chatHeaderStyle;
    public static final androidx.compose.runtime.internal.ComposableLambda chatListStyle;
    public static final androidx.compose.runtime.internal.ComposableLambda chatInputStyle;
    public static final androidx.compose.runtime.internal.ComposableLambda chatBubbleStyle;
    public static final androidx.compose.runtime.internal.ComposableLambda chatAvatarStyle;
    public static final androidx.compose.runtime.internal.ComposableLambda chatTimeStyle;
    public static final androidx.compose.runtime.internal.ComposableLambda chatBadgeStyle;
    public static final androidx.compose.runtime.internal.ComposableLambda chatMenuStyle;
    public static final androidx.compose.runtime.internal.ComposableLambda chatTitleStyle;
    public static final androidx.compose.runtime.internal.ComposableLambda chatSubtitleStyle;
    public static final androidx.compose.runtime.internal.ComposableLambda chatIconStyle;
    public static final androidx.compose.runtime.internal.ComposableLambda chatButtonStyle;
    public static final androidx.compose.runtime.internal.ComposableLambda chatDividerStyle;
    public static final androidx.compose.runtime.internal.ComposableLambda chatBannerStyle;
    public static final androidx.compose.runtime.internal.ComposableLambda chatFooterStyle;
    public static final androidx.compose.runtime.internal.ComposableLambda chatOverlayStyle;

    static {
        // Each assignment passes a fixed integer, false for the tracking flag, and the body to
        // wrap; no two assignments in this block use the same integer.
        chatStyle = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-136628492, false, MenuItemContent.textButtonSettings);
        chatHeaderStyle = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(790126261, false, MenuItemContent.textButtonCancel);
        chatListStyle = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1944517687, false, MenuItemContent.textButtonDelete);
        // Bodies for chatInputStyle, chatBadgeStyle, chatMenuStyle, chatTitleStyle,
        // chatFooterStyle and chatOverlayStyle come from PreviewComposables; the other named
        // fields, except chatBannerStyle, take theirs from MenuItemContent.
        chatInputStyle = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(425939580, false, PreviewComposables.goBackIcon);
        chatBubbleStyle = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1352197085, false, MenuItemContent.outlinedButtonRetry);
        chatAvatarStyle = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(405444991, false, MenuItemContent.lazyItemSpacer);
        chatTimeStyle = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1366613267, false, MenuItemContent.textButtonSave);
        chatBadgeStyle = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(979784733, false, PreviewComposables.filterIcon);
        chatMenuStyle = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(119252066, false, PreviewComposables.filterIconLarge);
        chatTitleStyle = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-593650148, false, PreviewComposables.archiveIcon);
        chatSubtitleStyle = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1722321781, false, MenuItemContent.dropdownSortItem);
        chatIconStyle = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1346035400, false, MenuItemContent.dropdownFilterItem);
        chatButtonStyle = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1846648151, false, MenuItemContent.dropdownViewItem);
        chatDividerStyle = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1738160930, false, MenuItemContent.dropdownExportItem);
        // Unlike its neighbours, chatBannerStyle wraps the ContentLoadedState singleton rather
        // than a static body field, so it shares that object with every other user of INSTANCE.
        chatBannerStyle = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1812718335, false, ContentLoadedState.INSTANCE);
        chatFooterStyle = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-478874095, false, PreviewComposables.titleLabel);
        chatOverlayStyle = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-692504305, false, PreviewComposables.sendIconLarge);
        // instance is created but not kept
        androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-335327525, false, PreviewComposables.attachmentList);
    }
}
