/*
 * An integer code bundled with a Bundle of extras.
 */
package app.nav;

import android.os.Bundle;

public final class SavedState {
    public final int code;
    public final Bundle extras;

    public SavedState(int code, Bundle extras) {
        this.code = code;
        this.extras = extras;
    }
}
