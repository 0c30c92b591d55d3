/*
 * Stores a title, a LoadState, a dismiss action, a click callback and flags, and passes them into
 * one of two renderContent functions when Compose invokes it with a Composer and an Integer. The
 * two constructors differ only in parameter order, and that order fixes kind. With title first,
 * kind is 0 and rendering goes through MathUtil. With onClick first, kind is 1 and rendering goes
 * through ResponseParser.
 */
package app.messages;

import androidx.compose.runtime.Composer;
import app.state.LoadState;
import app.media.MathUtil;
import app.parser.ResponseParser;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ChatScreenContent implements kotlin.jvm.functions.Function2 {

    public final int kind;
    public final String title;
    public final LoadState icon;
    public final Function0 onDismiss;
    public final Function1 onClick;
    public final int flags;

    public ChatScreenContent(String title, LoadState icon, Function0 onDismiss, Function1 onClick, int flags) {
        this.kind = 0;
        this.title = title;
        this.icon = icon;
        this.onDismiss = onDismiss;
        this.onClick = onClick;
        this.flags = flags;
    }

    public ChatScreenContent(Function1 onClick, String title, LoadState icon, Function0 onDismiss, int flags) {
        this.kind = 1;
        this.onClick = onClick;
        this.title = title;
        this.icon = icon;
        this.onDismiss = onDismiss;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // Both branches unbox the Integer argument but ignore its value. They then pass flags with
        // its lowest bit forced on through h0.d_2.d0, followed by the stored values. For example,
        // flags 4 becomes 5 and flags 5 stays 5.
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) p1;
                Integer number = (Integer) p2;
                number.intValue();
                MathUtil.renderContent(
                        h0.d_2.d0(this.flags | 1),
                        composer,
                        this.title,
                        this.icon,
                        this.onDismiss,
                        this.onClick
                );
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) p1;
                Integer number = (Integer) p2;
                number.intValue();
                ResponseParser.renderContent(
                        h0.d_2.d0(this.flags | 1),
                        composer,
                        this.title,
                        this.icon,
                        this.onDismiss,
                        this.onClick
                );
                return Unit.INSTANCE;
            }
        }
    }
}
