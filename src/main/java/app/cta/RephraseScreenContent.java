/*
 * Composable body that, when invoked with a Composer, forwards ten captured values and a set of
 * change flags to ChatComposables.renderAttachmentPanel.
 */
package app.cta;

import androidx.compose.runtime.Composer;

import app.calls.CallDataSource;
import app.chat.ui.ChatComposables;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class RephraseScreenContent implements Function2 {
    public final boolean enabled;
    public final List items;
    public final NavItemIconLambda toneType;
    public final Function1 onSelect;
    public final CallDataSource onRephrase;
    public final Function0 onCopy;
    public final Function0 onDismiss;
    public final Function0 onRetry;
    public final Function0 onClose;
    public final int changed;
    public final ContactEventSink feedback;

    /**
     * The fourth and fifth arguments land in feedback and onRephrase, and invoke passes all ten
     * values on in this same order, so the constructor's argument order is the call's argument
     * order.
     */
    public RephraseScreenContent(boolean z, List list, NavItemIconLambda nav, ContactEventSink state, CallDataSource onEvent2, Function1 function1, Function0 function0, Function0 function02, Function0 function03, Function0 function04, int i) {
        this.enabled = z;
        this.items = list;
        this.toneType = nav;
        this.feedback = state;
        this.onRephrase = onEvent2;
        this.onSelect = function1;
        this.onCopy = function0;
        this.onDismiss = function02;
        this.onRetry = function03;
        this.onClose = function04;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The second invoke argument is ignored. The stored flags, with the lowest bit set (4
        // becomes 5, for example), pass through d0 and become the panel's flags.
        ChatComposables.renderAttachmentPanel(this.enabled, this.items, this.toneType, this.feedback, this.onRephrase, this.onSelect, this.onCopy, this.onDismiss, this.onRetry, this.onClose, composer, h0.d_2.d0(this.changed | 1));
        return Unit.INSTANCE;
    }
}
