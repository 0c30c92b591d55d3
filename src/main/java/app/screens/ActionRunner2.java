/*
 * Wraps one UI callback as a no-argument Kotlin function: the constructor stores a kind code and
 * two untyped values, and invoke switches on the code, casts the values and forwards them. In most
 * branches first is the callback and second its argument. Branches 2 and 3 store first into the
 * MutableState held in second, branch 10 treats first as a Context, and the default branch writes
 * a TeamMember hash into a state. Types are checked only by the casts in invoke, so a wrong
 * pairing fails with ClassCastException when the action fires, not when it is built.
 */
package app.screens;

import android.content.Context;
import android.content.Intent;
import android.media.ToneGenerator;
import android.net.Uri;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function6;

public final class ActionRunner2 implements Function0 {
    /**
     * Selects the branch in invoke. Values 0 to 14 have their own cases, and every other value,
     * negatives included, falls to the default branch.
     */
    public final int kind;
    /**
     * Untyped so one class can serve every kind; the type it must hold depends on kind and is
     * enforced only by the cast in that branch.
     */
    public final Object first;
    public final Object second;

    public ActionRunner2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0 -> {
                ((Function1) first).invoke((app.inbox.OneOnOneConversationListItem) second);
                return Unit.INSTANCE;
            }
            case 1 -> {
                final app.inbox.JcMessagingNumber number = (app.inbox.JcMessagingNumber) second;
                // The callback gets two plain values, the raw number string and the assigned name,
                // rather than the number object itself.
                String numberValue = number.number;
                ((Function2) first).invoke(numberValue, number.getAssignedName());
                return Unit.INSTANCE;
            }
            case 2 -> {
                ((MutableState) second).setValue((app.inbox.JcCallingNumber) first);
                return Unit.INSTANCE;
            }
            case 3 -> {
                ((MutableState) second).setValue((app.inbox.JcMessagingNumber) first);
                return Unit.INSTANCE;
            }
            case 4 -> {
                app.call.DialpadButtonData data = (app.call.DialpadButtonData) second;
                Character longPressChar = data.longPressChar;
                Function1<Character, Unit> callback = (Function1<Character, Unit>) first;
                // A non-null longPressChar wins over the digit. A button whose longPressChar is
                // '+' reports '+', while a button whose longPressChar is null reports its digit.
                Character character = longPressChar != null ? longPressChar.charValue() : data.digit;
                callback.invoke(character);
                return Unit.INSTANCE;
            }
            case 5 -> {
                final ToneGenerator toneGenerator = (ToneGenerator) second;
                // The ToneGenerator goes into a new StopToneCoroutine built with a null
                // continuation, which is then handed with the scope from first to ce.J_2.C.
                app.call.StopToneCoroutine tone = new app.call.StopToneCoroutine(toneGenerator, null);
                ce.J_2.C((kotlinx.coroutines.CoroutineScope) first, null, null, tone, 3);
                return Unit.INSTANCE;
            }
            case 6 -> {
                final app.inbox.JcCallingNumber number = (app.inbox.JcCallingNumber) second;
                ((Function1) first).invoke(number);
                return Unit.INSTANCE;
            }
            case 7 -> {
                final app.inbox.HubspotDisposition disposition = (app.inbox.HubspotDisposition) second;
                ((Function1) first).invoke(disposition);
                return Unit.INSTANCE;
            }
            case 8 -> {
                final app.calling.CRMDetails details = (app.calling.CRMDetails) second;
                ((Function1) first).invoke(details);
                return Unit.INSTANCE;
            }
            case 9 -> {
                final app.calling.HubspotCallDisposition disposition = (app.calling.HubspotCallDisposition) second;
                ((Function1) first).invoke(disposition);
                return Unit.INSTANCE;
            }
            case 10 -> {
                final Context context = (Context) first;
                final app.inbox.PhoneBookContact contact = (app.inbox.PhoneBookContact) second;
                // The contact number is encoded, so characters such as + or & reach the URI
                // escaped.
                Uri uri = Uri.parse("phonedialer://app/call?number=" + Uri.encode(contact.number));
                Intent intent = new Intent("android.intent.action.VIEW", uri);
                // There is no try/catch here: if no activity handles the phonedialer scheme, the
                // ActivityNotFoundException from startActivity propagates to whoever invoked this
                // action.
                context.startActivity(intent);
                return Unit.INSTANCE;
            }
            case 11 -> {
                final app.inbox.PhoneBookContact contact = (app.inbox.PhoneBookContact) second;
                String name = contact.name;
                Boolean flag = Boolean.TRUE;
                final Function6 state = (Function6) first;
                // The six arguments go in a fixed order: null, the contact name, its number, an
                // empty string, null and Boolean.TRUE.
                state.invoke(null, name, contact.number, "", null, flag);
                return Unit.INSTANCE;
            }
            case 12 -> {
                final app.inbox.JcMessagingNumber number = (app.inbox.JcMessagingNumber) second;
                ((Function1) first).invoke(number);
                return Unit.INSTANCE;
            }
            case 13 -> {
                final app.inbox.OneOnOneMessage message = (app.inbox.OneOnOneMessage) second;
                // Only the message id reaches the callback, not the whole message.
                String messageId = message.id;
                ((Function1) first).invoke(messageId);
                return Unit.INSTANCE;
            }
            case 14 -> {
                final app.cta.CtaTone tone = (app.cta.CtaTone) second;
                // The chosen tone is wrapped in an UpdateSelectedRephraseTone, so the callback
                // receives that object rather than the bare CtaTone.
                final app.cta.UpdateSelectedRephraseTone update = new app.cta.UpdateSelectedRephraseTone(tone);
                ((Function1) first).invoke(update);
                return Unit.INSTANCE;
            }
            default -> {
                // Any kind outside 0 to 14 lands here. first must be a TeamMember and second a
                // MutableState, which then holds the member's hash string.
                final app.calling.TeamMember teamMember = (app.calling.TeamMember) first;
                String hash = teamMember.hash;
                final MutableState state = (MutableState) second;
                state.setValue(hash);
                return Unit.INSTANCE;
            }
        }
    }
}
