package app.screens;

import h0.b0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Zero-argument action that stores 0 for kind 0 and 1 for any other kind into the holder.
 */
public final class BooleanToggleAction implements Function0 {
    public final int kind;
    public final b0_2 stateHolder;

    public BooleanToggleAction(b0_2 stateHolder, int kind) {
        this.kind = kind;
        this.stateHolder = stateHolder;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0 -> {
                stateHolder.i(0);
                return Unit.INSTANCE;
            }
            default -> {
                stateHolder.i(1);
                return Unit.INSTANCE;
            }
        }
    }
}
