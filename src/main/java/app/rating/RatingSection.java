package app.rating;

import androidx.compose.runtime.Composer;
import app.messages.AddContactViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The home graph's one-on-one conversation (NavRouteContent kind 0): app.messages.ConversationScreen,
 * with the call's parameters in its order and its changed flags.
 */
public final class RatingSection {
    private RatingSection() {}

    public static void ratingSectionHost(Function0 onBack, Function0 onTagsUpdated, Function0 onRefresh,
            Function2 onOpenContact, boolean flag, Function1 onOpenImage, Function1 onOpenVideo,
            AddContactViewModel viewModel, Composer composer, int changed) {
        app.messages.ConversationScreenKt.ConversationScreen(onBack, onTagsUpdated, onRefresh, onOpenContact, flag,
                onOpenImage, onOpenVideo, viewModel, composer, changed);
    }
}
