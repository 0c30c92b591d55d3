/*
 * Captures the nine arguments of one StringResources.callScreen call and replays that call with
 * them each time it is invoked with a Composer and an Integer, returning Unit.
 */
package app.calling.live;

import androidx.compose.runtime.Composer;

import java.util.List;

import painting.IconImage;
import ui.StringResources;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CallScreenContent3 implements Function2 {
    public final IconImage icon;
    public final String primaryText;
    public final String secondaryText;
    public final long accentColor;
    public final String tertiaryText;
    public final List entries;
    public final Function0 action;
    public final boolean active;
    public final int changedFlags;

    public CallScreenContent3(IconImage icon, String str, String str2, long j, String str3, List list, Function0 function0, boolean z, int i) {
        this.icon = icon;
        this.primaryText = str;
        this.secondaryText = str2;
        this.accentColor = j;
        this.tertiaryText = str3;
        this.entries = list;
        this.action = function0;
        this.active = z;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Composer and the second an Integer, or the casts throw
        // ClassCastException.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The flags are forced odd first: changedFlags 6 becomes 6 | 1 = 7, while 7 stays 7.
        StringResources.callScreen(this.icon, this.primaryText, this.secondaryText, this.accentColor, this.tertiaryText, this.entries, this.action, this.active, composer, h0.d_2.d0(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
