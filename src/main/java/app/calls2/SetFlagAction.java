package app.calls2;

import kotlin.Unit;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;

/**
 * One class serves many call sites; kind picks the value written, so changing a case changes every
 * site built with that number.
 */
public final class SetFlagAction implements Function0 {
    public final int kind;
    
    public final MutableState flag;

    public SetFlagAction(MutableState flag, int id) {
        kind = id;
        this.flag = flag;
    }

    @Override
    public final Object invoke() {
        // Cases 16 and 17 write null rather than a boolean; any kind above 28 falls to the default
        // and writes true.
        switch (kind) {
            case 0: 
                flag.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 1: 
                flag.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 2: 
                flag.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 3: 
                flag.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 4: 
                Boolean flagValue = Boolean.TRUE;
                flag.setValue(flagValue);
                return Unit.INSTANCE;
            case 5: 
                flag.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 6: 
                Boolean flagValue2 = Boolean.TRUE;
                flag.setValue(flagValue2);
                return Unit.INSTANCE;
            case 7: 
                flag.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 8: 
                Boolean flagValue3 = Boolean.FALSE;
                flag.setValue(flagValue3);
                return Unit.INSTANCE;
            case 9: 
                flag.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 10: 
                flag.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 11: 
                flag.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 12: 
                flag.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 13: 
                flag.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 14: 
                Boolean flagValue4 = Boolean.FALSE;
                flag.setValue(flagValue4);
                return Unit.INSTANCE;
            case 15: 
                Boolean flagValue5 = Boolean.TRUE;
                flag.setValue(flagValue5);
                return Unit.INSTANCE;
            case 16: 
                // The holder must accept null here.
                flag.setValue(null);
                return Unit.INSTANCE;
            case 17: 
                flag.setValue(null);
                return Unit.INSTANCE;
            case 18: 
                flag.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 19: 
                flag.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 20: 
                flag.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 21: 
                flag.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 22: 
                flag.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 23: 
                Boolean flagValue6 = Boolean.FALSE;
                flag.setValue(flagValue6);
                return Unit.INSTANCE;
            case 24: 
                Boolean flagValue7 = Boolean.FALSE;
                flag.setValue(flagValue7);
                return Unit.INSTANCE;
            case 25: 
                flag.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 26: 
                Boolean flagValue8 = Boolean.FALSE;
                flag.setValue(flagValue8);
                return Unit.INSTANCE;
            case 27: 
                flag.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 28: 
                flag.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            default: 
                flag.setValue(Boolean.TRUE);
                return Unit.INSTANCE;

        }

    }
}
