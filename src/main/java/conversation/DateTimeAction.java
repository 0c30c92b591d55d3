/*
 * A zero-argument callback that reads two mutable states at call time and passes one result to
 * onResult. Kind 0 builds a ConversationListFilter from a ContactMarker and a Set. Any other kind
 * formats a long date and a LocalTime into one string.
 */
package conversation;

import Cd.C_2;

import app.inbox.ContactMarker;
import app.inbox.ConversationListFilter;

import androidx.compose.runtime.MutableState;
import S3.u_2;

import app.util.FormatUtils;
import app.util.TimeFormatUtils;

import java.time.LocalTime;
import java.util.Set;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DateTimeAction implements Function0 {
    public final int kind;
    public final Function1 onResult;
    /**
     * The type this field must hold depends on kind: a ContactMarker for kind 0, a Number for any
     * other kind.
     */
    public final MutableState dateState;
    public final MutableState timeState;

    public DateTimeAction(Function1 onResult, MutableState dateState, MutableState timeState, int kind) {
        this.kind = kind;
        this.onResult = onResult;
        this.dateState = dateState;
        this.timeState = timeState;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // The states are read when the callback runs, not when it is built, so the result
                // reflects their latest values. The casts throw if a state holds a different type.
                ConversationListFilter filter = new ConversationListFilter(
                        (ContactMarker) dateState.getValue(),
                        (Set) timeState.getValue()
                );

                onResult.invoke(filter);
                return C_2.a;
            default:
                // The date is formatted with the yyyy-MM-dd pattern. The time formatter receives
                // only the hour and minute, so seconds are dropped.
                String dateStr = FormatUtils.INSTANCE.formatDate(((Number) dateState.getValue()).longValue(), "yyyy-MM-dd");
                String timeStr = TimeFormatUtils.INSTANCE.formatTime(
                        ((LocalTime) timeState.getValue()).getHour(),
                        ((LocalTime) timeState.getValue()).getMinute()
                );

                // Joins the date and the time with one space between them.
                String dateTimeString = u_2.m(dateStr, " ", timeStr);
                onResult.invoke(dateTimeString);
                return C_2.a;
        }
    }
}
