// Library-name holder: Compose runtime's StateFlow.collectAsState (1.7.6); p = flow.collectAsState().
package i0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.flow.StateFlow;

public final class F_2 {
    private F_2() {}

    public static <T> State<T> p(StateFlow<T> flow, Composer composer) {
        return SnapshotStateKt.collectAsState(flow, EmptyCoroutineContext.INSTANCE, composer, 0, 0);
    }

    /** Compose's packInts (ui-util): the first value in the high 32 bits, the second in the low 32 (an IntSize) */
    public static long e(int first, int second) {
        return (((long) first) << 32) | (((long) second) & 0xFFFFFFFFL);
    }
}
