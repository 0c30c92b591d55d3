/*
 * Composable content lambda whose kind selects one of two UIs: kind 0 draws a shadowed, clipped
 * dial button whose click runs a remembered ContextAction, and any other kind renders
 * ResultKt.CallTagSection. The untyped fields are reinterpreted per kind, so the caller must pass
 * matching types, or invoke fails with ClassCastException. Both branches follow the Compose skip
 * rule: when the changed flags mark the call unchanged and the composer is skipping, the group is
 * skipped instead of redrawn.
 */
package app.dialer;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.calllog.ui.ClassLookup;
import app.ui.compose.ContextAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import layout.ContentColor;
import material.ButtonColors;
import androidx.compose.material3.IconButtonDefaults;
import parsers.ResponseParser;
import androidx.compose.runtime.ComposerImpl;
import shapes.CornerShape;
import androidx.compose.material3.ShapeDefaults;
import app.state.LoadState;
import theme.AppColors;
import upload.ResultKt;
import widgets.EmptyStateKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

public final class ButtonLambda implements Function2 {
    /**
     * In kind 0 a true value disables the button; in other kinds it goes to CallTagSection
     * unchanged.
     */
    public final boolean enabled;
    /**
     * A DialerViewModel for kind 0, a LoadState otherwise.
     */
    public final Object target;
    /**
     * A Context for kind 0, a Function4 otherwise.
     */
    public final Object index;
    public final Function0 onClick;
    public final int kind;

    public ButtonLambda(Object obj, boolean z, Object obj2, Function0 function0, int i) {
        this.kind = i;
        this.target = obj;
        this.enabled = z;
        this.index = obj2;
        this.onClick = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                // Low two bits equal to 2 mark the parameters unchanged; only then, and only while
                // the composer is skipping, is drawing skipped.
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    Modifier modifierSized = androidx.compose.foundation.layout.c_2.n(androidx.compose.ui.Modifier.Companion, 72.0f);
                    CornerShape shape = ShapeDefaults.shape;
                    // ResponseParser.shadow and ClassLookup.clip receive the same shape, so the
                    // shadow and the clipped outline line up.
                    Modifier modifierClipped = ClassLookup.clip(ResponseParser.shadow(modifierSized, 8.0f, shape, false, 28), shape);
                    DialerViewModel dialerViewModel = (DialerViewModel) this.target;
                    // Enabled only when a dialing number exists and the enabled flag is false; a
                    // non-null number with enabled set to true still yields a disabled button.
                    boolean buttonEnabled = dialerViewModel.dialingNumberFlow.getValue() != null && !this.enabled;
                    ContentColor contentPadding = IconButtonDefaults.contentPadding;
                    ButtonColors buttonColors = IconButtonDefaults.colors(AppColors.containerColor(), 0L, 0L, 0L, composer, 0, 14);
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    composerImpl.startReplaceGroup(1509924904);
                    Context context = (Context) this.index;
                    // The click action is rebuilt when the context, the view model or the onClick
                    // instance changes, or when the slot still holds h0.l.a; otherwise the
                    // remembered one is reused, so the button keeps a stable callback.
                    boolean zChanged = composerImpl.changed(context) | composerImpl.changed(dialerViewModel);
                    Function0 function0 = this.onClick;
                    boolean zChanged2 = zChanged | composerImpl.changedInstance(function0);
                    Object rememberedValue = composerImpl.rememberedValue();
                    if (zChanged2 || rememberedValue == h0.l.a) {
                        rememberedValue = new ContextAction(context, dialerViewModel, function0, 6);
                        composerImpl.updateRememberedValue(rememberedValue);
                    }
                    Function0 clickAction = (Function0) rememberedValue;
                    composerImpl.endReplaceGroup(false);
                    EmptyStateKt.EmptyStateButton(clickAction, modifierClipped, buttonEnabled, null, null, null, null, buttonColors, null, ComposableSingletons.rowSlot, composerImpl, 805306368, 376);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer2).getSkipping()) {
                    ResultKt.CallTagSection((LoadState) this.target, this.enabled, (Function4) this.index, this.onClick, composer2, 0);
                } else {
                    ((ComposerImpl) composer2).skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
