// Finds a library member by its JVM name, for the library-name holders in stubs/: Kotlin gives
// functions that take value classes (Dp, Color, TextUnit ...) JVM names such as `spacedBy-0680j_4`
// or `Text--4IGK_g`, which Java source cannot spell, and members that Kotlin alone sees (JvmSynthetic,
// such as paging's suspending PagingData.filter). The handle calls the real library member.
package libnames;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.reflect.Method;

public final class Mangled {
    private Mangled() {}

    /** The public member of [owner] with this JVM name and these parameter types. */
    public static MethodHandle find(Class<?> owner, String jvmName, Class<?>... params) {
        try {
            Method method = owner.getMethod(jvmName, params);
            return MethodHandles.publicLookup().unreflect(method);
        } catch (ReflectiveOperationException e) {
            throw new LinkageError(owner.getName() + "." + jvmName, e);
        }
    }

    /** Calls the handle, passing on what it throws. */
    public static Object call(MethodHandle handle, Object... args) {
        try {
            return handle.invokeWithArguments(args);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }
    }
}
