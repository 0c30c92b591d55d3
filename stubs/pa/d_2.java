// Library-name holder: the AWS SDK runtime's Instant factory (fromEpochSeconds), which is not served;
// java.time.Instant does the work (Z5.d_2 is its Instant).
package pa;

import java.time.Instant;

public final class d_2 {
    private d_2() {}

    /** The instant seconds + nanos after the epoch (nanos may be negative). */
    public static Instant p(int nanos, long seconds) {
        return Instant.ofEpochSecond(seconds, nanos);
    }
}
