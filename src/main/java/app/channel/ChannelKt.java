package app.channel;

import androidx.compose.runtime.Composer;
import app.state.DrawerList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import network.dto.ContactId;

/** The drawer sheet's content as its callers reach it (app.screens.ComposeLambda kind 1). */
public final class ChannelKt {
    private ChannelKt() {}

    /** The sheet over [list] with [selected] marked; see DrawerSheet. */
    @SuppressWarnings("rawtypes")
    public static void sheetContent(DrawerList list, ContactId selected, Function1 onSelect, Function0 onDismiss,
            Composer composer, int changed) {
        DrawerSheetKt.DrawerSheet(list, selected, onSelect, onDismiss, composer, changed);
    }
}
