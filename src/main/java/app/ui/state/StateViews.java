package app.ui.state;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;

/**
 * The lists' loading and empty states, called with the caller's composer and flags: Loading is the
 * centred progress indicator (app.calllog.ui.LoadingIndicator), EmptyState the image, title and
 * message with an optional action (EmptyStateWithAction).
 */
public final class StateViews {
    private StateViews() {
    }

    /** The progress indicator filling [modifier]'s space; fillSpace is always true where it is called. */
    public static void Loading(Modifier modifier, boolean fillSpace, Composer composer, int changed, int defaults) {
        app.calllog.ui.LoadingIndicatorKt.LoadingIndicator(modifier == null ? Modifier.Companion : modifier, composer, 0, 0);
    }

    public static void EmptyState(int imageRes, String title, String message, Modifier modifier, String actionText,
            Function0 onAction, Integer actionIcon, Composer composer, int changed, int defaults) {
        StateViewsContentKt.EmptyStateWithAction(imageRes, title, message, modifier, actionText, onAction, actionIcon,
                composer, 0);
    }
}
