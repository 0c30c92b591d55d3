/*
 * Stores each finished step's outcome in result, flags the frame as resuming and calls
 * TaggedHolder.j again with this frame, so j continues from the label held in state rather than
 * starting over.
 */
package app.repository;

import io.sentry.TaggedHolder;
import java.util.List;
import libnames.Results;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resumption frame for TaggedHolder.j, keeping two lists and three strings across suspension.
 */
public final class ScanContinuation extends ContinuationImpl {
    public List items;
    public List secondList;
    public Object result;
    public String firstString;
    public String secondString;
    public String thirdString;
    public int state;
    public TaggedHolder savedTaggedHolder;
    public final TaggedHolder taggedHolder;

    public ScanContinuation(TaggedHolder taggedHolder2, ContinuationImpl continuation) {
        super(continuation);
        this.taggedHolder = taggedHolder2;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.state |= Integer.MIN_VALUE;
        // The five nulls are placeholders for j's arguments; a suspension marker is returned
        // unboxed so the caller suspends too.
        Object outcome = this.taggedHolder.j(null, null, null, null, null, this);
        if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }
        // box a value that came back without suspending
        return Results.box(outcome);
    }
}
