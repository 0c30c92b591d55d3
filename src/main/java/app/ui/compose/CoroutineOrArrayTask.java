/*
 * A Function0 with two separate jobs, chosen by the constructor that built it. Mode 0 wraps a
 * pager state and a target value in a PagerScrollCoroutine and hands it, with the scope, to
 * ce.J_2.C. Mode 1 builds an array of element descriptors, each named by joining a prefix to one
 * entry of an ElementNames list.
 */
package app.ui.compose;

import kotlinx.coroutines.CoroutineScope;
import app.descriptors.ElementNames;
import androidx.compose.foundation.pager.PagerState;
import app.parsing.ResponseParser;
import app.serial.descriptor.CollectionKind;
import app.serial.descriptor.ElementDescriptor;

import kotlin.jvm.functions.Function0;

public final class CoroutineOrArrayTask implements Function0 {
    public final int mode;
    public final Object scopeOrName;
    public final Object stateOrNames;
    public final int value;

    /**
     * Sets mode 0; value goes to PagerScrollCoroutine together with the pager state.
     */
    public CoroutineOrArrayTask(int value, PagerState stateOrNames, CoroutineScope scopeOrName) {
        this.mode = 0;
        this.scopeOrName = scopeOrName;
        this.stateOrNames = stateOrNames;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0: {
                PagerScrollCoroutine pagerScrollCoroutine = new PagerScrollCoroutine((PagerState) this.stateOrNames, this.value);
                ce.J_2.C((CoroutineScope) this.scopeOrName, null, null, pagerScrollCoroutine, 3);
                return Cd.C_2.a;
            }
            default: {
                int count = this.value;
                // Needs value to be zero or more and elementNames to hold at least value entries.
                // A negative value throws NegativeArraySizeException, too few names throw
                // ArrayIndexOutOfBoundsException, and 0 gives an empty array. For example, prefix
                // "Msg" with names {"id","body"} and value 2 yields "Msg.id" and "Msg.body", each
                // with entryInstance and no children.
                ElementDescriptor[] elementDescriptorArr = new ElementDescriptor[count];
                for (int i = 0; i < count; i++) {
                    elementDescriptorArr[i] = ResponseParser.createDescriptor((String) this.scopeOrName + "." + ((ElementNames) this.stateOrNames).elementNames[i], CollectionKind.entryInstance, new ElementDescriptor[0]);
                }
                return elementDescriptorArr;
            }
        }
    }

    /**
     * Sets mode 1, the only route to the descriptor branch.
     */
    public CoroutineOrArrayTask(int value, String scopeOrName, ElementNames stateOrNames) {
        this.mode = 1;
        this.value = value;
        this.scopeOrName = scopeOrName;
        this.stateOrNames = stateOrNames;
    }
}
