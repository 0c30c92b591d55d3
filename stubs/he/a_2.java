// Library-name holder: stands for a minified static member of kotlinx-coroutines
// (kotlinx.coroutines.internal DispatchedContinuationKt, 1.10.2): i is resumeCancellableWith. It
// hands on to the real library member.
package he;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.internal.DispatchedContinuationKt;

public final class a_2 {
    private a_2() {}

    /**
     * continuation.resumeCancellableWith(result); the onCancellation argument of the older form is
     * always null at the callers and 1.10 has none.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void i(Continuation continuation, Object result, Function1 onCancellation) {
        DispatchedContinuationKt.resumeCancellableWith(continuation, result);
    }
}
