/*
 * No-argument callback that writes a fixed value, chosen by kind, into one MutableState: TRUE,
 * FALSE or null. It never reads the state, so each call overwrites whatever was there and repeated
 * calls give the same result.
 */
package app.calls2;

import Cd.C_2;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;

public final class SetFlagAction implements Function0 {
    /**
     * Kinds 2, 3, 4, 6, 9, 12, 13, 15 and 28 write TRUE; 16 and 17 write null; 0, 1, 5, 7, 8, 10,
     * 11, 14 and 18 through 27 write FALSE.
     */
    public final int kind;
    
    /**
     * A raw MutableState, so setValue accepts TRUE, FALSE or null alike; code that reads it as a
     * Boolean must handle null after kinds 16 and 17.
     */
    public final MutableState flag;

    /**
     * The id is not range-checked; the switch sends any value outside 0 to 28 to the default case.
     */
    public SetFlagAction(MutableState flag, int id) {
        kind = id;
        this.flag = flag;
    }

    @Override
    public final Object invoke() {
        // Each case ends in a return, so there is no fall-through between kinds.
        switch (kind) {
            case 0: 
                flag.setValue(Boolean.FALSE);
                return C_2.a;
            case 1: 
                flag.setValue(Boolean.FALSE);
                return C_2.a;
            case 2: 
                flag.setValue(Boolean.TRUE);
                return C_2.a;
            case 3: 
                flag.setValue(Boolean.TRUE);
                return C_2.a;
            case 4: 
                Boolean flagValue = Boolean.TRUE;
                flag.setValue(flagValue);
                return C_2.a;
            case 5: 
                flag.setValue(Boolean.FALSE);
                return C_2.a;
            case 6: 
                Boolean flagValue2 = Boolean.TRUE;
                flag.setValue(flagValue2);
                return C_2.a;
            case 7: 
                flag.setValue(Boolean.FALSE);
                return C_2.a;
            case 8: 
                Boolean flagValue3 = Boolean.FALSE;
                flag.setValue(flagValue3);
                return C_2.a;
            case 9: 
                flag.setValue(Boolean.TRUE);
                return C_2.a;
            case 10: 
                flag.setValue(Boolean.FALSE);
                return C_2.a;
            case 11: 
                flag.setValue(Boolean.FALSE);
                return C_2.a;
            case 12: 
                flag.setValue(Boolean.TRUE);
                return C_2.a;
            case 13: 
                flag.setValue(Boolean.TRUE);
                return C_2.a;
            case 14: 
                Boolean flagValue4 = Boolean.FALSE;
                flag.setValue(flagValue4);
                return C_2.a;
            case 15: 
                Boolean flagValue5 = Boolean.TRUE;
                flag.setValue(flagValue5);
                return C_2.a;
            case 16: 
                // Clears the state instead of setting FALSE, so a reader can tell this case apart
                // from an explicit FALSE.
                flag.setValue(null);
                return C_2.a;
            case 17: 
                flag.setValue(null);
                return C_2.a;
            case 18: 
                flag.setValue(Boolean.FALSE);
                return C_2.a;
            case 19: 
                flag.setValue(Boolean.FALSE);
                return C_2.a;
            case 20: 
                flag.setValue(Boolean.FALSE);
                return C_2.a;
            case 21: 
                flag.setValue(Boolean.FALSE);
                return C_2.a;
            case 22: 
                flag.setValue(Boolean.FALSE);
                return C_2.a;
            case 23: 
                Boolean flagValue6 = Boolean.FALSE;
                flag.setValue(flagValue6);
                return C_2.a;
            case 24: 
                Boolean flagValue7 = Boolean.FALSE;
                flag.setValue(flagValue7);
                return C_2.a;
            case 25: 
                flag.setValue(Boolean.FALSE);
                return C_2.a;
            case 26: 
                Boolean flagValue8 = Boolean.FALSE;
                flag.setValue(flagValue8);
                return C_2.a;
            case 27: 
                flag.setValue(Boolean.FALSE);
                return C_2.a;
            case 28: 
                flag.setValue(Boolean.TRUE);
                return C_2.a;
            // Reached by negative kinds and by 29 or more; for example, kind 40 writes TRUE.
            default: 
                flag.setValue(Boolean.TRUE);
                return C_2.a;

        }

    }
}
