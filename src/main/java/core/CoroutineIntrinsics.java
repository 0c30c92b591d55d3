package core;

import Id.a_2;

public abstract class CoroutineIntrinsics {
    /**
     * Shared suspension marker; callers detect suspension by comparing identity with this value.
     */
    public static final a_2 COROUTINE_SUSPENDED = a_2.COROUTINE_SUSPENDED;
}
