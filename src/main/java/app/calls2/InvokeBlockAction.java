/*
 * Runs a stored one-argument block with ConnectFailureAction.INSTANCE, then runs a stored
 * follow-up, as a no-argument callback.
 */
package app.calls2;

import Cd.C_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class InvokeBlockAction implements Function0 {
    public final int kind;


    public final Function1 block;
    public final Function0 after;

    public InvokeBlockAction(Function1 block, Function0 after, int id) {
        // Every kind value takes the same path in invoke, so kind does not change the result.
        this.kind = id;
        this.block = block;
        this.after = after;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                ConnectFailureAction connectFailure = ConnectFailureAction.INSTANCE;
                Function1 blockAction = this.block;

                // The block receives the failure value before after runs; if block throws, after
                // is not reached.
                blockAction.invoke(connectFailure);
                Function0 afterAction = this.after;

                afterAction.invoke();
                return C_2.a;
            }
            default: {
                ConnectFailureAction connectFailure = ConnectFailureAction.INSTANCE;
                Function1 f = this.block;

                f.invoke(connectFailure);
                Function0 fint = this.after;

                fint.invoke();
                return C_2.a;
            }

        }
    }
}
