// Library-name holder: stands for minified library members that the minifier put in one class:
// kotlinx-coroutines' BuildersKt and JobKt (kotlinx.coroutines, 1.10.2). Each member hands on to
// the real library member.
package ce;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class J_2 {
    private J_2() {}

    /** launch(context, start, block); bit 0 of defaults leaves the context out, bit 1 the start. */
    public static Job C(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block,
            int defaults) {
        if ((defaults & 1) != 0) context = EmptyCoroutineContext.INSTANCE;
        if ((defaults & 2) != 0) start = CoroutineStart.DEFAULT;
        return BuildersKt.launch(scope, context, start, block);
    }

    /** Job() */
    public static CompletableJob d() {
        return JobKt.Job((Job) null);
    }
}
