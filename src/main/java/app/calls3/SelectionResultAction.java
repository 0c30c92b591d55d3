/*
 * Builds a new filter result from the current values of the selection states and hands it to
 * onResult, choosing the result type from the runtime type of source. An AllCallsFilter source
 * yields an AllCallsFilter of call types, numbers, teams, groups and dispositions. A MissedCalls
 * source yields MissedCalls, with missed-call types in place of call types and no dispositions. A
 * Voicemails source yields Voicemails from numbers, teams and groups only.
 */
package app.calls3;

import androidx.compose.runtime.MutableState;
import java.util.Set;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SelectionResultAction implements Function0 {
    public final SelectableItems source;
    public final Function1 onResult;
    public final MutableState callTypes;
    public final MutableState numbers;
    public final MutableState teams;
    public final MutableState groups;
    public final MutableState dispositions;
    public final MutableState missedCallTypes;

    public SelectionResultAction(SelectableItems source, Function1 onResult, MutableState callTypes, MutableState numbers, MutableState teams, MutableState groups, MutableState dispositions, MutableState missedCallTypes) {
        this.source = source;
        this.onResult = onResult;
        this.callTypes = callTypes;
        this.numbers = numbers;
        this.teams = teams;
        this.groups = groups;
        this.dispositions = dispositions;
        this.missedCallTypes = missedCallTypes;
    }

    @Override
    public final Object invoke() {
        final SelectableItems source = this.source;
        Object result;
        if (source instanceof AllCallsFilter) {
            // Each state value is cast to Set, so every selection state read here must hold a Set
            // when invoke runs.
            result = new AllCallsFilter((Set)this.callTypes.getValue(), (Set)this.numbers.getValue(), (Set)this.teams.getValue(), (Set)this.groups.getValue(), (Set)this.dispositions.getValue());
        }
        else if (source instanceof MissedCalls) {
            result = new MissedCalls((Set)this.missedCallTypes.getValue(), (Set)this.numbers.getValue(), (Set)this.teams.getValue(), (Set)this.groups.getValue());
        }
        else {
            // Any other SelectableItems implementation throws before onResult is called, so a new
            // implementation needs its own branch here.
            if (!(source instanceof Voicemails)) {
                throw new kotlin.NoWhenBranchMatchedException();
            }
            result = new Voicemails((Set)this.numbers.getValue(), (Set)this.teams.getValue(), (Set)this.groups.getValue());
        }
        this.onResult.invoke(result);
        return Cd.C_2.a;
    }
}
