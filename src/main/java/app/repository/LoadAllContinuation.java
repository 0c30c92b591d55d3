/*
 * Stores the outcome of a finished step, marks the frame as resuming and calls TaggedHolder.l
 * again with this frame, so l continues from the label in state.
 */
package app.repository;

import io.sentry.TaggedHolder;
import libnames.Results;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resumption frame for TaggedHolder.l, keeping two strings and the holder across suspension.
 */
public final class LoadAllContinuation extends ContinuationImpl {
    public Object result;
    public String firstString;
    public String secondString;
    public int state;
    public TaggedHolder savedTaggedHolder;
    public final TaggedHolder taggedHolder;

    public LoadAllContinuation(TaggedHolder taggedHolder2, ContinuationImpl continuation) {
        super(continuation);
        this.taggedHolder = taggedHolder2;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.state |= Integer.MIN_VALUE;
        // The nulls are placeholders for l's arguments; a suspension marker is passed upward
        // unboxed so the caller also suspends.
        Object outcome = this.taggedHolder.l(null, null, this);
        if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }
        // box a value that came back without suspending
        return Results.box(outcome);
    }
}
