/*
 * Gives one class three separate Compose content bodies, chosen by the kind field and exposed as
 * three shared static instances. Each branch first checks the changed argument and the composer,
 * and skips the group when both allow it. Otherwise kind 0 draws a body-large title in the title
 * color, and kind 1 draws a 16-unit icon tinted with the icon color. Any other kind builds a
 * screen from a new filter, the Loading state and two remembered handlers. Every branch returns
 * C_2.a.
 */
package conversation;

import Cd.C_2;

import app.inbox.ConversationListFilter;

import androidx.compose.runtime.Composer;

import b1.N_2;

import d0.F1_2;
import androidx.compose.material3.Typography;
import d0.m5_2;
import d0.t4_2;

import g1.y_2;

import h0.Q_2;
import androidx.compose.runtime.ProvidableCompositionLocal;
import theme.AppColors;
import app.state.Loading;

import app.ui.compose.ConstantSupplier;
import app.ui.compose.SetupAction;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ContentLambda implements Function2 {
    public static final ContentLambda TextContent = new ContentLambda(0);
    public static final ContentLambda IconContent = new ContentLambda(1);
    public static final ContentLambda ScaffoldContent = new ContentLambda(2);
    /**
     * Chooses the branch in invoke: 0 is the text body, 1 is the icon body, and any other value
     * falls to the screen body.
     */
    public final int kind;

    public ContentLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (kind) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    androidx.compose.runtime.ComposerImpl composerImpl;
                    // The group is skipped only when the low two bits of the changed mask equal 2
                    // and the composer check passes. The && short-circuits, so the ComposerImpl
                    // cast and check run only when the bits match.
                    if ((((Number) changedArg).intValue() & 3) == 2 && (composerImpl = (androidx.compose.runtime.ComposerImpl) composer).D()) {
                        composerImpl.skipToGroupEnd();
                    } else {
                        String title = I9.b_2.r0(composer, 2132017490);
                        ProvidableCompositionLocal local = m5_2.a;
                        // The typography is read from the composition local on each composition,
                        // so a theme change above this point changes the title style.
                        N_2 style = ((Typography) ((androidx.compose.runtime.ComposerImpl) composer).consume(local)).getBodyLarge();
                        y_2 weight = y_2.d;
                        // Most optional text parameters are passed as null, zero or false. Only
                        // the text, color, weight and style carry real values.
                        t4_2.b(title, null, AppColors.titleTextColor(), 0L, null, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, style,
                                composer, 196608, 0, 65498);
                    }
                    return C_2.a;
                }
            case 1:
                {
                    Composer composer = (Composer) composerArg;
                    androidx.compose.runtime.ComposerImpl composerImpl;
                    if ((((Number) changedArg).intValue() & 3) == 2 && (composerImpl = (androidx.compose.runtime.ComposerImpl) composer).D()) {
                        composerImpl.skipToGroupEnd();
                    } else {
                        androidx.compose.ui.graphics.painter.Painter painter = I8.a_2.U(2131231124, composer, 0);
                        long tint = AppColors.iconTintColor();
                        // The icon is sized to 16 through the Modifier chain and has no content
                        // description.
                        F1_2.a(painter, null, androidx.compose.foundation.layout.c_2.n(androidx.compose.ui.Modifier.Companion, 16), tint, composer, 432, 0);
                    }
                    return C_2.a;
                }
            default:
                {
                    Composer composer = (Composer) composerArg;
                    androidx.compose.runtime.ComposerImpl composerImpl;
                    if ((((Number) changedArg).intValue() & 3) == 2 && (composerImpl = (androidx.compose.runtime.ComposerImpl) composer).D()) {
                        composerImpl.skipToGroupEnd();
                    } else {
                        ConversationListFilter filter = new ConversationListFilter();
                        Loading loading = Loading.INSTANCE;
                        androidx.compose.runtime.ComposerImpl impl = (androidx.compose.runtime.ComposerImpl) composer;
                        // The replace group gives both remembered slots below a stable position,
                        // so the same handlers are found again on recomposition. It must be closed
                        // by the endReplaceGroup call below.
                        impl.startReplaceGroup(1156357575);
                        Object selectHandler = impl.rememberedValue();
                        Object empty = h0.l.a;
                        // When the slot is empty, rememberedValue returns the h0.l.a sentinel. The
                        // handler is then created and stored once, and later recompositions reuse
                        // that same instance.
                        if (selectHandler == empty) {
                            selectHandler = new ConstantSupplier(4);
                            impl.updateRememberedValue(selectHandler);
                        }
                        Function1 onSelect = (Function1) selectHandler;
                        // The second remembered slot is read through a helper under its own key.
                        // It is filled with the same empty-check pattern as the first slot.
                        Object dismissHandler = com.amplifyframework.storage.s3.transfer.worker.a_2.h(1156359943, impl, false);
                        if (dismissHandler == empty) {
                            dismissHandler = new SetupAction(0);
                            impl.updateRememberedValue(dismissHandler);
                        }
                        Function0 onDismiss = (Function0) dismissHandler;
                        impl.endReplaceGroup();
                        // Passes the Loading state, the new filter and the two remembered handlers
                        // to De.g_2.g. ScreenLambda's kind 1 branch calls the same function.
                        De.g_2.g(loading, filter, onSelect, onDismiss, impl, 3456);
                    }
                    return C_2.a;
                }
        }
    }
}
