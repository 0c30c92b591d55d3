// Library-name holder: stands for a minified static member of kotlinx-coroutines
// (kotlinx.coroutines, 1.10.2): a is Job.Key. It hands on to the real library object.
package ce;

import kotlinx.coroutines.Job;

public final class n0_2 {
    private n0_2() {}

    /** Job.Key */
    public static final Job.Key a = Job.Key;
}
