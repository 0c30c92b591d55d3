package app.repository;

import io.sentry.Y0_2;
import java.util.List;
import libnames.Results;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resumption frame for Y0_2.j, keeping two lists and three strings across suspension.
 */
public final class ScanContinuation extends ContinuationImpl {
    public List items;
    public List secondList;
    public Object result;
    public String firstString;
    public String secondString;
    public String thirdString;
    public int state;
    public Y0_2 savedTaggedHolder;
    public final Y0_2 taggedHolder;

    public ScanContinuation(Y0_2 taggedHolder2, ContinuationImpl continuation) {
        super(continuation);
        this.taggedHolder = taggedHolder2;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The high bit signals a resume so j continues with this frame's stored state.
        this.state |= Integer.MIN_VALUE;
        // All nulls are placeholders; j reads its real arguments back from the saved fields.
        Object outcome = this.taggedHolder.j(null, null, null, null, null, this);
        if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }
        // box a value that came back without suspending
        return Results.box(outcome);
    }
}
