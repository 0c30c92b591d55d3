// Library-name holder: a made-up name for kotlinx-coroutines' BuildersKt (kotlinx.coroutines,
// 1.10.2); launch hands on to the real launch, through ce.J_2.
package scopes;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class BuildersKt {
    private BuildersKt() {}

    /** launch(context, start, block); bit 0 of defaults leaves the context out, bit 1 the start. */
    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block,
            int defaults) {
        return ce.J_2.C(scope, context, start, block, defaults);
    }
}
