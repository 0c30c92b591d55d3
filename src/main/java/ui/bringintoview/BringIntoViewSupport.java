package ui.bringintoview;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public interface BringIntoViewSupport {
    /**
     * Casts to d_2 and asks for bring-into-view with no coordinates.
     */
    static Object requestBringIntoView(BringIntoViewSupport bringIntoViewSupport, SuspendLambda continuation) {
        d_2 requester = (d_2) bringIntoViewSupport;
        return requester.b(null, continuation);
    }
}
