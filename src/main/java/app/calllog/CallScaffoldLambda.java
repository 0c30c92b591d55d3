package app.calllog;

import androidx.compose.runtime.Composer;

import androidx.compose.material3.SwipeToDismissBoxKt;
import androidx.compose.material3.SwipeToDismissBoxState;

// Composable lambda; mode selects one of three variants, each with its own composition keys.
// The call log swipe row (app.calllog.ui.TextButtonKt.actionButtons, ItemActionsKt.itemActions,
// UntypedValueDecoder.AnimatedStateContainer: modes 0, 1, 2): the row (footerContent) swiped from
// start to end over its label (SwipeToDismissContent; showContent is the archived list's flag).
public final class CallScaffoldLambda implements kotlin.jvm.functions.Function2 {

    /**
     * Selects which variant invoke renders; 0 and 1 get their own keys, and any other value falls
     * through to the default keys.
     */
    public final int mode;
    public final SwipeToDismissBoxState scaffoldState;
    public final boolean showContent;
    public final androidx.compose.ui.platform.ViewConfiguration callFilter;
    public final androidx.compose.runtime.internal.ComposableLambda footerContent;

    public CallScaffoldLambda(SwipeToDismissBoxState scaffoldState, boolean showContent,
            androidx.compose.ui.platform.ViewConfiguration callFilter, androidx.compose.runtime.internal.ComposableLambda footerContent, int mode) {
        this.mode = mode;
        this.scaffoldState = scaffoldState;
        this.showContent = showContent;
        this.callFilter = callFilter;
        this.footerContent = footerContent;
    }

    @Override
    public final Object invoke(Object obj1, Object obj2) {
        switch (mode) {
            case 0: {
                Composer composer = (Composer) obj1;
                // The low two bits of the changed argument equal 2 when nothing changed; if the
                // composer can also skip, the body is skipped rather than recomposed.
                if ((((Number) obj2).intValue() & 3) != 2 || !((androidx.compose.runtime.ComposerImpl) composer).getSkipping()) {
                    // The swipe box's modifier and gesturesEnabled keep their defaults (mask 36).
                    // Each mode passes a different pair of group keys and the same mode to the
                    // nested lambdas, so the variants keep separate composition identity.
                    SwipeToDismissBoxKt.SwipeToDismissBox(scaffoldState, (kotlin.jvm.functions.Function3) p0.b_2.c(1309611066, new SwipeToDismissContent(showContent, scaffoldState, 0), composer), null, true, false, false,
                            (kotlin.jvm.functions.Function3) p0.b_2.c(255781055, new SwipeDismissBackgroundContent(callFilter, footerContent, 0), composer), composer, 1600560, 36);
                } else {
                    ((androidx.compose.runtime.ComposerImpl) composer).skipToGroupEnd();
                }
                // Always returns the unit value; the result of a composable lambda is unused.
                return Cd.C_2.a;
            }
            case 1: {
                Composer composer2 = (Composer) obj1;
                if ((((Number) obj2).intValue() & 3) != 2 || !((androidx.compose.runtime.ComposerImpl) composer2).getSkipping()) {
                    SwipeToDismissBoxKt.SwipeToDismissBox(scaffoldState, (kotlin.jvm.functions.Function3) p0.b_2.c(-1592131300, new SwipeToDismissContent(showContent, scaffoldState, 1), composer2), null, true, false, false,
                            (kotlin.jvm.functions.Function3) p0.b_2.c(-31055241, new SwipeDismissBackgroundContent(callFilter, footerContent, 1), composer2), composer2, 1600560, 36);
                } else {
                    ((androidx.compose.runtime.ComposerImpl) composer2).skipToGroupEnd();
                }
                return Cd.C_2.a;
            }
            default: {
                Composer composer = (Composer) obj1;
                if ((((Number) obj2).intValue() & 3) != 2 || !((androidx.compose.runtime.ComposerImpl) composer).getSkipping()) {
                    SwipeToDismissBoxKt.SwipeToDismissBox(scaffoldState, (kotlin.jvm.functions.Function3) p0.b_2.c(1827341828, new SwipeToDismissContent(showContent, scaffoldState, 2), composer), null, true, false, false,
                            (kotlin.jvm.functions.Function3) p0.b_2.c(-1585984183, new SwipeDismissBackgroundContent(callFilter, footerContent, 2), composer), composer, 1600560, 36);
                } else {
                    ((androidx.compose.runtime.ComposerImpl) composer).skipToGroupEnd();
                }
                return Cd.C_2.a;
            }
        }
    }
}
