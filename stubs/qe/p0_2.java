// Library-name holder: stands for a minified static member of kotlinx-serialization
// (kotlinx.serialization.internal, 1.9.0): a is StringSerializer. It hands on to the real library object.
package qe;

import kotlinx.serialization.KSerializer;

public final class p0_2 {
    private p0_2() {}

    /** a is StringSerializer */
    public static final KSerializer<String> a = kotlinx.serialization.internal.StringSerializer.INSTANCE;
}
