// Library-name holder: stands for Jetpack Compose runtime's Composer.Companion
// (androidx.compose.runtime 1.7.6). Hands on to the real library member.
package h0;

import androidx.compose.runtime.Composer;

public final class l {
    private l() {}

    /** Composer.Empty, the marker of a slot that holds nothing yet. */
    public static final Object a = Composer.Companion.getEmpty();
}
