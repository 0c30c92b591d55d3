/*
 * Bundles a modifier, enabled flag, label, click callback and changed flags so that one composable
 * call can run later with the composer the runtime passes in. invoke chooses the callee by kind.
 * Kind 0 calls AuthUiUtils.verificationForm, kind 1 calls ContactRowUi.contactRow, and any other
 * value calls TypeUtils.typeOption. Each callee gets the same stored values in its own argument
 * order.
 */
package app.ui.share;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import functions.TwoArgFunction;

import app.contacts.ui.ContactRowUi;

import options.TypeUtils;

import app.auth.ui.AuthUiUtils;

import kotlin.jvm.functions.Function0;

public final class ComposableSlotLambda implements TwoArgFunction {

    public final Modifier modifier;
    public final boolean enabled;
    public final String label;
    public final Function0 onClick;
    public final int changedFlags;
    public final int kind;

    /**
     * Sets kind to 0, so invoke always renders the verification form.
     */
    public ComposableSlotLambda(Modifier modifier, boolean enabled, String label, Function0 onClick, int changedFlags) {
        this.kind = 0;
        this.modifier = modifier;
        this.enabled = enabled;
        this.label = label;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
    }

    /**
     * Lets the caller choose kind. 0 gives the verification form, 1 gives the contact row, and any
     * other value gives the type option.
     */
    public ComposableSlotLambda(int changedFlags, int kind, Modifier modifier, String label, Function0 onClick, boolean enabled) {
        this.kind = kind;
        this.enabled = enabled;
        this.label = label;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerParam, Object changedParam) {
        switch (kind) {
            case 0: {
                Composer composer = (Composer) composerParam;
                // Takes the stored flags with bit 0 set and passes them to h0.d_2.d0. The second
                // argument of invoke is never read in any branch.
                int updateChanged = h0.d_2.d0(this.changedFlags | 1);
                String label = this.label;
                Function0 onClick = this.onClick;
                AuthUiUtils.verificationForm(modifier, label, onClick, this.enabled, composer, updateChanged);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer2 = (Composer) composerParam;
                int updateChanged2 = h0.d_2.d0(this.changedFlags | 1);
                String label = this.label;
                Function0 onClickAction  = this.onClick;
                // contactRow and typeOption take the flags and composer first and enabled last, so
                // a change to one branch's call does not carry over to the others.
                ContactRowUi.contactRow(updateChanged2, composer2, modifier, label, onClickAction , this.enabled);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer3 = (Composer) composerParam;
                int updateChanged3 = h0.d_2.d0(this.changedFlags | 1);
                String label = this.label;
                Function0 onClickAction = this.onClick;
                TypeUtils.typeOption(updateChanged3, composer3, modifier, label, onClickAction, this.enabled);
                return Unit.INSTANCE;
            }
        }
    }
}
