// Library-name holder: stands for an R8 outline of Jetpack Compose runtime Composer calls
// (androidx.compose.runtime 1.7.6): close the current group, open the next replace group and
// ask whether a remembered key changed. Each step hands on to the real Composer member.
package app.outlines;

import androidx.compose.runtime.Composer;

public final class ComposerOutlines {
    private ComposerOutlines() {}

    /** End the current group (a node when isNode), start replace group key, then changed(value). */
    public static boolean changedInNewGroup(Composer composer, boolean isNode, int key, Object value) {
        if (isNode) composer.endNode(); else composer.endReplaceGroup();
        composer.startReplaceGroup(key);
        return composer.changed(value);
    }
}
