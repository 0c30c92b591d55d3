package handlers;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The OTP preview's empty value callback ({ _ -> }); kind 13 is the only one it makes. */
public final class ValueLambda implements Function1 {
    public final int kind;

    public ValueLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        return Unit.INSTANCE;
    }
}
