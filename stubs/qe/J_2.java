// Library-name holder: stands for a minified static member of kotlinx-serialization
// (kotlinx.serialization.internal, 1.9.0): a is IntSerializer. It hands on to the real library object.
package qe;

import kotlinx.serialization.KSerializer;

public final class J_2 {
    private J_2() {}

    /** a is IntSerializer */
    public static final KSerializer<Integer> a = kotlinx.serialization.internal.IntSerializer.INSTANCE;
}
