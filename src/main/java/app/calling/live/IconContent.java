/*
 * Stores a level, an enabled flag and one flag word, and on each invocation passes them with the
 * composer to StringResources.iconContent, after setting bit 0 of the flag word and passing it
 * through h0.d_2.d0.
 */
package app.calling.live;

import androidx.compose.runtime.Composer;

import ui.StringResources;

public final class IconContent implements kotlin.jvm.functions.Function2 {
    public final int level;
    public final boolean isEnabled;
    public final int changedFlags;
    /**
     * The constructor takes (level, changedFlags, isEnabled), but iconContent receives (level,
     * changed, composer, isEnabled). Keep both orders in mind when editing.
     */
    public IconContent(int level, int changedFlags, boolean isEnabled) {
        this.level = level;
        this.isEnabled = isEnabled;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Number) changedObject).intValue();
        // Example: a stored word of 0 is sent to h0.d_2.d0 as 1. The changed value given to invoke
        // is not used.
        int changed = h0.d_2.d0(this.changedFlags | 1);
        StringResources.iconContent(this.level, changed, composer, this.isEnabled);
        return Cd.C_2.a;
    }
}
