// Library-name holder: stands for minified library members that the minifier put in one class:
// kotlinx-coroutines' CoroutineScopeKt (kotlinx.coroutines, 1.10.2). Each member hands on to the
// real library member.
package ce;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScopeKt;

public final class BuildersKt {
    private BuildersKt() {}

    /** coroutineScope(block) */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object m(Function2 block, Continuation continuation) {
        return CoroutineScopeKt.coroutineScope(block, continuation);
    }
}
