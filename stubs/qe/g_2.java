// Library-name holder: stands for a minified static member of kotlinx-serialization
// (kotlinx.serialization.internal, 1.9.0): a is BooleanSerializer. It hands on to the real library object.
package qe;

import kotlinx.serialization.KSerializer;

public final class g_2 {
    private g_2() {}

    /** a is BooleanSerializer */
    public static final KSerializer<Boolean> a = kotlinx.serialization.internal.BooleanSerializer.INSTANCE;
}
