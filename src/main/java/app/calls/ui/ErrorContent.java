/*
 * Replays one of two row composables with the Composer given to invoke. switchingField 0 renders
 * FormBodyFactory.TeamContactRow and switchingField 1 renders ChatComposables.renderEmojiOption.
 * The constructor used sets switchingField, and each constructor's parameter order matches the
 * order in which its target receives the values.
 */
package app.calls.ui;

import app.inbox.TeamContact;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.ui.compose3.FormBodyFactory;
import app.chat.ui.ChatComposables;

import app.cta.CtaTone;


import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ErrorContent implements Function2 {
    public final boolean enabledFirst;
    /**
     * onDismiss and title are typed Object because their types depend on switchingField: Function1
     * and TeamContact for 0, Function0 and CtaTone for 1.
     */
    public final Object onDismiss;
    public final boolean onLongClick;
    public final int changedFlags;
    // Selects which composable invoke() renders
    public final int switchingField;
    public final Object title;

    public ErrorContent(TeamContact title, boolean enabledFirst, boolean onLongClick, Function1 onDismiss, int changedFlags) {
        this.switchingField = 0;
        this.title = title;
        this.enabledFirst = enabledFirst;
        this.onLongClick = onLongClick;
        this.onDismiss = onDismiss;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.switchingField) {
            case 0:
                FormBodyFactory.TeamContactRow((TeamContact) this.title, this.enabledFirst, this.onLongClick, (Function1) this.onDismiss, (Composer) composerArg, h0.d_2.d0(this.changedFlags | 1));
                return Unit.INSTANCE;
            default:
                // Any switchingField other than 0 renders the emoji option. Both branches pass
                // changedFlags with bit 0 set.
                ChatComposables.renderEmojiOption(this.enabledFirst, this.onLongClick, (CtaTone) this.title, (Function0) this.onDismiss, (Composer) composerArg, h0.d_2.d0(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }

    public ErrorContent(boolean enabledFirst, boolean onLongClick, CtaTone title, Function0 onDismiss, int changedFlags) {
        this.switchingField = 1;
        this.enabledFirst = enabledFirst;
        this.onLongClick = onLongClick;
        this.title = title;
        this.onDismiss = onDismiss;
        this.changedFlags = changedFlags;
    }
}
