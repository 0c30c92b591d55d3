/*
 * Re-enters TaggedHolder.r with this frame each time an awaited step completes, after storing that
 * step's outcome in result and setting the resume bit on state.
 */
package app.repository;

import io.sentry.TaggedHolder;
import libnames.Results;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resumption frame for TaggedHolder.r, holding three strings and the holder across suspension.
 */
public final class MergeContinuation extends ContinuationImpl {
    public Object result;
    public String firstString;
    public String secondString;
    public String thirdString;
    public int state;
    public TaggedHolder savedTaggedHolder;
    public final TaggedHolder taggedHolder;

    public MergeContinuation(TaggedHolder taggedHolder2, ContinuationImpl continuation) {
        super(continuation);
        this.taggedHolder = taggedHolder2;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // With the sign bit set, r can tell this is a resume and continue from the saved label
        // instead of starting over.
        this.state |= Integer.MIN_VALUE;
        // The nulls are placeholders for r's three arguments.
        Object outcome = this.taggedHolder.r(null, null, null, this);
        if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }
        // box a value that came back without suspending
        return Results.box(outcome);
    }
}
