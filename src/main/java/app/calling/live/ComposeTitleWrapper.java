/*
 * Renders a title and subtitle row on invocation. When n is 0 it calls StringResources.TitleRow;
 * any other n passes the same title, subtitle, enabled flag, composer and flag word to i_2.j.
 */
package app.calling.live;

import androidx.compose.runtime.Composer;

import ui.StringResources;
import upload.i_2;

public final class ComposeTitleWrapper implements kotlin.jvm.functions.Function2 {
    public final String title;
    public final String subtitle;
    public final boolean enabled;
    public final int changed;
    public final int n;
    /**
     * The constructor order (enabled, changed, n, title, subtitle) differs from the order of the
     * render arguments.
     */
    public ComposeTitleWrapper(boolean enabled, int changed, int n, String title, String subtitle) {
        this.n = n;
        this.title = title;
        this.subtitle = subtitle;
        this.enabled = enabled;
        this.changed = changed;
    }

    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if (this.n == 0) {
            StringResources.TitleRow(this.title, this.subtitle, this.enabled, composer, h0.d_2.d0(this.changed | 1));

            return Cd.C_2.a;
        }
        i_2.j(this.title, this.subtitle, this.enabled, composer, h0.d_2.d0(this.changed | 1));
        return Cd.C_2.a;
    }
}
