// Library-name holder: stands for a minified static member of kotlin-stdlib (kotlin, 2.2):
// a is kotlin.Unit.INSTANCE. It hands on to the real library object.
package Cd;

import kotlin.Unit;

public final class C_2 {
    private C_2() {}

    /** Unit.INSTANCE */
    public static final Unit a = Unit.INSTANCE;
}
