/*
 * Adapts a one-argument handler and a fixed VoicemailLog into a no-argument callback, so a caller
 * can pass around a handler bound to one log entry. kind only picks a switch branch. Every branch,
 * including the default for unlisted values, calls function with argument and returns Unit.
 */
package app.calllog;

import app.calling.VoicemailLog;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DelegateCallback implements Function0 {

    public final int kind;
    public final Function1 function;
    public final VoicemailLog argument;

    public DelegateCallback(Function1 function, VoicemailLog argument, int kind) {
        this.kind = kind;
        this.function = function;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                this.function.invoke(argument);
                return Unit.INSTANCE;
            case 1:
                this.function.invoke(argument);
                return Unit.INSTANCE;
            case 2:
                this.function.invoke(argument);
                return Unit.INSTANCE;
            case 3:
                this.function.invoke(argument);
                return Unit.INSTANCE;
            default:
                this.function.invoke(argument);
                return Unit.INSTANCE;
        }
    }
}
