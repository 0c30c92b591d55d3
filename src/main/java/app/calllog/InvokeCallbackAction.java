/*
 * Turns a one-argument callback into a no-argument action by binding a CallLog to it: invoke
 * passes $callbackOnDialog to item and returns Unit.
 */
package app.calllog;

import app.calling.CallLog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class InvokeCallbackAction implements Function0 {
    public final CallLog $callbackOnDialog;
    public final Function1 item;

    public final int openOnPlaySpeedSelect;

    public InvokeCallbackAction(Function1 item2, CallLog callbackOnDialog, int j) {
        this.openOnPlaySpeedSelect = j;
        this.item = item2;
        this.$callbackOnDialog = callbackOnDialog;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Each case makes the same call, so openOnPlaySpeedSelect does not change the result.
        // ItemRowContent passes 2, 3, 6 and 7, and any other value reaches the default case with
        // the same outcome.
        switch (this.openOnPlaySpeedSelect) {
            case 0:
                this.item.invoke(this.$callbackOnDialog);
                return Unit.INSTANCE;
            case 1:
                this.item.invoke(this.$callbackOnDialog);
                return Unit.INSTANCE;
            case 2:
                this.item.invoke(this.$callbackOnDialog);
                return Unit.INSTANCE;
            case 3:
                this.item.invoke(this.$callbackOnDialog);
                return Unit.INSTANCE;
            case 4:
                this.item.invoke(this.$callbackOnDialog);
                return Unit.INSTANCE;
            case 5:
                this.item.invoke(this.$callbackOnDialog);
                return Unit.INSTANCE;
            case 6:
                this.item.invoke(this.$callbackOnDialog);
                return Unit.INSTANCE;
            default:
                this.item.invoke(this.$callbackOnDialog);
                return Unit.INSTANCE;
        }
    }
}
