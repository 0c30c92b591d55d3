package callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The auth screens' previews' empty click callback ({}); kind 0 is the only one they make. */
public final class ActionLambda implements Function0 {
    public final int kind;

    public ActionLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
