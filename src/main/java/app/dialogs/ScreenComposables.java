package app.dialogs;

import androidx.compose.runtime.Composer;
import androidx.navigation.NavHostController;
import app.inbox.ConversationListFilter;
import app.screens.DirectMessageDraftViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Screens of the home graph (NavRouteContent kinds 2, 7 and 11), each handed its changed flags. */
public final class ScreenComposables {
    private ScreenComposables() {}

    /**
     * The inbox's filter dialog (app.filter.InboxFilterDialog). The composer and flags come first
     * here and the values in reverse: the flags' third slot is the dismiss callback.
     */
    public static void helpDialog(int changed, Composer composer, Function0 onDismiss, Function1 onApply,
            boolean unreadOnly) {
        app.filter.InboxScreenKt.InboxFilterDialog(unreadOnly, onApply, onDismiss, composer, changed);
    }

    /** Refer and earn (app.auth.ui.referralScreen): whether the link was copied, the link, back. */
    public static void conversationFilterScreen(boolean copied, String link, Function0 onBack, Composer composer, int changed) {
        app.auth.ui.AuthUiUtils.referralScreen(copied, link, onBack, composer, changed);
    }

    /** The conversation list (app.screens.ConversationListScreen). */
    public static void directMessageScreen(NavHostController navController, Function0 onOpenFilter,
            ConversationListFilter filter, DirectMessageDraftViewModel viewModel, Composer composer, int changed) {
        app.screens.ConversationListScreenKt.ConversationListScreen(navController, onOpenFilter, filter, viewModel,
                composer, changed);
    }
}
