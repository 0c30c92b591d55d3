/*
 * Replays one of five composables chosen by kind, passing a captured subject, payload, boolean
 * flag and the changed word with its lowest bit set. Besides the kind-1 constructor, one
 * constructor fixes kind 2 for AuthUiUtils.referralScreen with a String and a Function0, and a
 * general one takes kind from its last argument. invoke casts subject and payload to whatever the
 * chosen branch needs, so a type mismatch only shows up as a ClassCastException at invoke time.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.auth.ui.AuthUiUtils;
import app.calllog.ui.TextButtonKt;
import app.inbox.Contact;
import app.inbox.JcMessagingNumber;
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.ui.components.TabbedContentKt;

public final class SnackBarSwitchLambda implements Function2 {

    public final int kind;
    /**
     * Holds a Modifier for kinds 0 and 1, a String for kind 2, a Contact for kind 3 and a
     * JcMessagingNumber for any other kind.
     */
    public final Object subject;
    /**
     * Must be a Function1 for kind 0, an ArrayList for kind 1 and a Function0 for every other
     * kind.
     */
    public final Object payload;
    public final boolean flag;
    public final int changed;

    /**
     * This constructor fixes kind to 1, the TabbedContent path with a Modifier and an
     * ArrayList.
     */
    public SnackBarSwitchLambda(Modifier paramModifier, ArrayList paramArrayList, boolean paramBoolean, int paramInt) {
        kind = 1;
        subject = paramModifier;
        payload = paramArrayList;
        flag = paramBoolean;
        changed = paramInt;
    }

    @Override
    public final Object invoke(Object paramObject1, Object paramObject2) {
        int kind = this.kind;
        Composer composer = (Composer) paramObject1;
        Integer n = (Integer) paramObject2;
        switch (kind) {
            case 0:
                n.getClass();
                int flags = changed | 1;
                flags = h0.d_2.d0(flags);
                boolean b1 = flag;
                // In kind 0 payload must be a Function1, though the general constructor stores a
                // CompositionScopedCoroutineScopeCanceller there.
                Function1 f = (Function1) payload;
                io.sentry.config.a_2.i((Modifier) subject, b1, f, composer, flags);
                return Unit.INSTANCE;

            case 1:
                n.getClass();
                flags = changed | 1;
                flags = h0.d_2.d0(flags);
                ArrayList list = (ArrayList) payload;
                b1 = flag;
                TabbedContentKt.TabbedContent((Modifier) subject, list, b1, composer, flags);
                return Unit.INSTANCE;

            case 2:
                n.intValue();
                flags = changed | 1;
                flags = h0.d_2.d0(flags);
                // Kind 2 passes flag first and subject second, the reverse of the other branches.
                AuthUiUtils.referralScreen(flag, (String) subject, (Function0) payload, composer, flags);
                return Unit.INSTANCE;

            case 3:
                n.intValue();
                flags = changed | 1;
                flags = h0.d_2.d0(flags);
                // ContactRow and numberRow take the same argument order and differ only in the
                // type of subject.
                TextButtonKt.ContactRow((Contact) subject, flag, (Function0) payload, composer, flags);
                return Unit.INSTANCE;

            // Kinds 4 and above all reach numberRow, so subject must then be a JcMessagingNumber.
            default:
                n.intValue();
                flags = changed | 1;
                flags = h0.d_2.d0(flags);
                TextButtonKt.numberRow((JcMessagingNumber) subject, flag, (Function0) payload, composer, flags);
                return Unit.INSTANCE;
        }
    }

    /**
     * paramInt2 becomes kind and paramInt1 becomes changed; this constructor places no limit on
     * the range of kind.
     */
    public SnackBarSwitchLambda(Object paramObject, boolean paramBoolean, CompositionScopedCoroutineScopeCanceller paramScopeHolder, int paramInt1, int paramInt2) {
        kind = paramInt2;
        subject = paramObject;
        flag = paramBoolean;
        payload = paramScopeHolder;
        changed = paramInt1;
    }

    /**
     * Fixes kind 2; the String becomes subject and the Function0 becomes payload, matching the
     * casts in the referralScreen branch.
     */
    public SnackBarSwitchLambda(boolean paramBoolean, String paramString, Function0 paramFunction0, int paramInt) {
        kind = 2;
        flag = paramBoolean;
        subject = paramString;
        payload = paramFunction0;
        changed = paramInt;
    }
}
