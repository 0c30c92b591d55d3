/*
 * Wraps a callback so that running it also sends an event to a RephraseViewModel, in an order set
 * by the constructor used. The (callback, model) form runs the callback and then sends
 * DismissRequest; the (model, callback) form sends CopyRequest first and then runs the callback.
 */
package app.cta;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionRunner implements Function0 {
    public final int kind;
    public final Function0 action;
    public final RephraseViewModel state;

    public ActionRunner(Function0 function0, RephraseViewModel rephraseViewModel) {
        this.kind = 0;
        this.action = function0;
        this.state = rephraseViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Only the constructors set kind, to 0 or 1, so the default branch is the copy path.
        switch (this.kind) {
            case 0:
                this.action.invoke();
                this.state.onEvent(DismissRequest.INSTANCE);
                break;
            default:
                this.state.onEvent(CopyRequest.INSTANCE);
                this.action.invoke();
                break;
        }
        return Unit.INSTANCE;
    }

    public ActionRunner(RephraseViewModel rephraseViewModel, Function0 function0) {
        this.kind = 1;
        this.state = rephraseViewModel;
        this.action = function0;
    }
}
