package ui.bringintoview;

import Jd.SuspendLambda2;

public interface BringIntoViewSupport {
    /**
     * Casts to d_2 and asks for bring-into-view with no coordinates.
     */
    static Object requestBringIntoView(BringIntoViewSupport bringIntoViewSupport, SuspendLambda2 continuation) {
        d_2 requester = (d_2) bringIntoViewSupport;
        return requester.b(null, continuation);
    }
}
