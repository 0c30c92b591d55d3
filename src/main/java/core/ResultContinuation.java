package core;

import Hd.d_2;
import Hd.i_2;
import Hd.j_2;

public final class ResultContinuation implements d_2 {
    public se.y_2 owner;
    public d_2 parent;
    public Object result;

    @Override public final i_2 getContext() {
        return j_2.a;
    }

    /**
     * Drops the parent link before storing the result, so it is released after resumption.
     */
    @Override public final void resumeWith(Object result) {
        parent = null;
        this.result = result;
    }
}
