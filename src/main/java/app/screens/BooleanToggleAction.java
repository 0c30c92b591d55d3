/*
 * Writes a fixed value into a shared MutableIntState when invoked: 0 for kind 0 and 1 for every
 * other kind, so repeated calls leave the same value instead of flipping it.
 */
package app.screens;

import androidx.compose.runtime.MutableIntState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BooleanToggleAction implements Function0 {
    public final int kind;
    public final MutableIntState stateHolder;

    public BooleanToggleAction(MutableIntState stateHolder, int kind) {
        this.kind = kind;
        this.stateHolder = stateHolder;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0 -> {
                stateHolder.setIntValue(0);
                return Unit.INSTANCE;
            }
            default -> {
                stateHolder.setIntValue(1);
                return Unit.INSTANCE;
            }
        }
    }
}
