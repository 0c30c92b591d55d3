// Library-name holder: stands for Jetpack Compose runtime's snapshot mutation policies
// (androidx.compose.runtime 1.7.6, SnapshotStateKt). Hands on to the real library member.
package h0;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

@SuppressWarnings("rawtypes")
public final class Q_2 {
    private Q_2() {}

    /** structuralEqualityPolicy() */
    public static final SnapshotMutationPolicy f = SnapshotStateKt.structuralEqualityPolicy();
}
