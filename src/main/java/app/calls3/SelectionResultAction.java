package app.calls3;

import h0.X_2;

import java.util.Set;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Rebuilds a filter of the same type as source from the current selection states and hands it to
 * onResult.
 */
public final class SelectionResultAction implements Function0 {
    public final SelectableItems source;
    public final Function1 onResult;
    public final X_2 callTypes;
    public final X_2 numbers;
    public final X_2 teams;
    public final X_2 groups;
    public final X_2 dispositions;
    public final X_2 missedCallTypes;

    public SelectionResultAction(SelectableItems source, Function1 onResult, X_2 callTypes, X_2 numbers, X_2 teams, X_2 groups, X_2 dispositions, X_2 missedCallTypes) {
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
        // AllCallsFilter takes call types and dispositions and ignores missedCallTypes.
        if (source instanceof AllCallsFilter) {
            result = new AllCallsFilter((Set)this.callTypes.getValue(), (Set)this.numbers.getValue(), (Set)this.teams.getValue(), (Set)this.groups.getValue(), (Set)this.dispositions.getValue());
        }
        else if (source instanceof MissedCalls) {
            // MissedCalls uses missedCallTypes in place of callTypes and takes no dispositions.
            result = new MissedCalls((Set)this.missedCallTypes.getValue(), (Set)this.numbers.getValue(), (Set)this.teams.getValue(), (Set)this.groups.getValue());
        }
        else {
            // Any other SelectableItems type throws, so a new filter type needs its own branch
            // here.
            if (!(source instanceof Voicemails)) {
                throw new A8.b_2(0);
            }
            // Voicemails keeps only numbers, teams and groups.
            result = new Voicemails((Set)this.numbers.getValue(), (Set)this.teams.getValue(), (Set)this.groups.getValue());
        }
        this.onResult.invoke(result);
        return kotlin.Unit.INSTANCE;
    }
}
