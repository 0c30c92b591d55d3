// Library-name holder: Compose runtime's collectAsState (1.7.6) as the decompiled sources call it on
// app.ui.compose3.F_2 (p is the same member as i0.F_2.p); each member hands on to the real library member.
package app.ui.compose3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

public final class F_2 {
    private F_2() {}

    /** flow.collectAsState() */
    public static <T> State<T> p(StateFlow<T> flow, Composer composer) {
        return i0.F_2.p(flow, composer);
    }

    /** flow.collectAsState(initial) */
    public static <T> State<T> q(Flow<? extends T> flow, T initial, Composer composer) {
        return SnapshotStateKt.collectAsState(flow, initial, EmptyCoroutineContext.INSTANCE, composer, 0, 0);
    }
}
