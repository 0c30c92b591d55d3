/*
 * Replays one of three composable calls with captured arguments, picked by $r8$classId: 0 calls
 * ContactRowUi.ContactRowAvatar, 1 calls ContactRowUi.ContactRowEmail, and any other value calls
 * ActivityViewsKt.SavedReplyRow. The SavedReply constructor always sets kind 2, while the text
 * constructor takes the kind from its caller. The loosely typed fields are cast back per branch.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.contacts.ui.ContactRowUi;
import app.inbox.SavedReply;
import app.media.ActivityViewsKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import kotlin.jvm.functions.Function0;

public final class MultiModeLambda implements Function2 {
    // Selects which composable this lambda restarts with.
    public final int $r8$classId;
    public final Modifier $modifier;
    /**
     * $item is a String for kinds 0 and 1 and a SavedReply otherwise. $primary and $secondary hold
     * a TextStyle and a FontFamily, or two Function0 callbacks for the SavedReply row.
     */
    public final Object $item;
    public final Object $primary;
    public final Object $secondary;
    /**
     * A Function2 slot for the text kinds and a Function0 for SavedReplyRow.
     */
    public final Function $content;
    public final int $$changed;
    public final int $$default;

    public MultiModeLambda(Modifier modifier, SavedReply savedReply, Function0 primary, Function0 secondary, Function0 content, int changed, int defaults) {
        this.$r8$classId = 2;
        this.$modifier = modifier;
        this.$item = savedReply;
        this.$primary = primary;
        this.$secondary = secondary;
        this.$content = content;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    /**
     * A classId other than 0 or 1 sends these text arguments to the default branch, where the
     * SavedReply cast on $item throws ClassCastException.
     */
    public MultiModeLambda(String text, TextStyle textStyle, FontFamily fontFamily, Modifier modifier, Function2 content, int changed, int defaults, int classId) {
        this.$r8$classId = classId;
        this.$item = text;
        this.$primary = textStyle;
        this.$secondary = fontFamily;
        this.$modifier = modifier;
        this.$content = content;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$r8$classId) {
            case 0: {
                final Composer composer = (Composer)obj;
                ((Integer)obj2).getClass();
                // Each branch sets bit 0 of the stored mask before h0.d_2.d0 (2 becomes 3, 3 stays
                // 3) and passes $$default as stored.
                final int recomposeKey = h0.d_2.d0(this.$$changed | 1);
                final Function2 content = (Function2)this.$content;
                final int defaults = this.$$default;
                ContactRowUi.ContactRowAvatar((String)this.$item, (TextStyle)this.$primary, (FontFamily)this.$secondary, this.$modifier, content, composer, recomposeKey, defaults);
                return Unit.INSTANCE;
            }
            case 1: {
                final Composer composer = (Composer)obj;
                ((Integer)obj2).getClass();
                final int recomposeKey = h0.d_2.d0(this.$$changed | 1);
                final Function2 content = (Function2)this.$content;
                final int defaults = this.$$default;
                ContactRowUi.ContactRowEmail((String)this.$item, (TextStyle)this.$primary, (FontFamily)this.$secondary, this.$modifier, content, composer, recomposeKey, defaults);
                return Unit.INSTANCE;
            }
            default: {
                final Composer composer = (Composer)obj;
                ((Integer)obj2).getClass();
                final int recomposeKey = h0.d_2.d0(this.$$changed | 1);
                final Function0 content = (Function0)this.$content;
                final int defaults = this.$$default;
                // Unlike the other two branches, the modifier comes first here, followed by the
                // SavedReply and its three callbacks.
                ActivityViewsKt.SavedReplyRow(this.$modifier, (SavedReply)this.$item, (Function0)this.$primary, (Function0)this.$secondary, content, composer, recomposeKey, defaults);
                return Unit.INSTANCE;
            }
        }
    }
}
