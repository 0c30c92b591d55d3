/*
 * Replays one of four composables with up to nine captured arguments, reusing generic Object slots
 * whose meaning depends on kind. Each of the four constructors fixes kind and fills the slots;
 * invoke casts the slots back to the types that kind expects, sets the lowest changed bit and
 * passes defaults through. kind is final, and each constructor writes it together with matching
 * slot contents.
 */
package app.ui.compose;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.chat.ui.ChatComposables;
import app.contacts.EditContactViewModel;
import app.inbox.CallMarker;
import app.pullrefresh.BottomSheetState;
import channel.ChannelSectionKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import search.SearchFieldState;
import app.ui.compose3.CallNotificationsKt;
import app.ui.compose3.ComposeSections;

public final class SnackBarFieldLambda implements Function2 {

    public final int kind;
    /**
     * Holds a String in kinds 0, 2 and 3, and a BottomSheetState in kind 1.
     */
    public final Object primary;
    /**
     * Holds a String in kinds 0, 2 and 3 (in kind 2 it is the text passed last), and an
     * EditContactViewModel in kind 1.
     */
    public final Object secondary;
    public final Function1 onChange;
    /**
     * Holds a Function1 in kinds 0, 1 and 3, and a PaddingValues in kind 2.
     */
    public final Object extra;
    /**
     * Holds a Modifier in kinds 0 and 2, a Function1 in kind 1 and a List in kind 3.
     */
    public final Object content;
    /**
     * Holds a SnackBarSize in kind 0, a Function0 in kind 1, a SearchFieldState in kind 2 and a
     * CallMarker in kind 3.
     */
    public final Object option;
    public final boolean enabled;
    public final int changed;
    public final int defaults;

    /**
     * Kind 1 constructor: the three Function1 arguments land in onChange, extra and content in
     * that order, and the Function0 goes into option.
     */
    public SnackBarFieldLambda(BottomSheetState paramBottomSheetState, EditContactViewModel paramViewModel, Function1 paramFunction1, Function1 paramFunction11, Function1 paramFunction12, Function0 paramFunction0, boolean paramBoolean, int paramInt1, int paramInt2) {
        kind = 1;
        primary = paramBottomSheetState;
        secondary = paramViewModel;
        onChange = paramFunction1;
        extra = paramFunction11;
        content = paramFunction12;
        option = paramFunction0;
        enabled = paramBoolean;
        changed = paramInt1;
        defaults = paramInt2;
    }

    @Override
    public final Object invoke(Object paramObject1, Object paramObject2) {
        switch (kind) {
            case 0:
                Composer composer = (Composer) paramObject1;
                ((Integer) paramObject2).getClass();
                // Only changed gets its lowest bit set; defaults is passed on as stored.
                int flags = changed | 1;
                flags = h0.d_2.d0(flags);
                SnackBarSize size = (SnackBarSize) option;
                int defaults = this.defaults;
                ChannelSectionKt.channelSection((String) primary, (String) secondary, onChange, (Function1) extra, (Modifier) content, enabled, size, composer, flags, defaults);
                return Unit.INSTANCE;
            case 1:
                composer = (Composer) paramObject1;
                ((Integer) paramObject2).getClass();
                flags = changed | 1;
                flags = h0.d_2.d0(flags);
                boolean enabled = this.enabled;
                defaults = this.defaults;
                ComposeSections.ContactsContent((BottomSheetState) primary, (EditContactViewModel) secondary, onChange, (Function1) extra, (Function1) content, (Function0) option, enabled, composer, flags, defaults);
                return Unit.INSTANCE;
            case 2:
                composer = (Composer) paramObject1;
                ((Integer) paramObject2).getClass();
                flags = changed | 1;
                flags = h0.d_2.d0(flags);
                String text = (String) secondary;
                defaults = this.defaults;
                // Kind 2 reorders the slots for the call: content (the Modifier) goes first, then
                // primary, enabled, extra, onChange, option and secondary.
                CallNotificationsKt.callNotificationItem((Modifier) content, (String) primary, this.enabled, (PaddingValues) extra, onChange, (SearchFieldState) option, text, composer, flags, defaults);
                return Unit.INSTANCE;
            // The default branch serves kind 3, the only value outside 0 to 2 that any constructor
            // sets.
            default:
                composer = (Composer) paramObject1;
                ((Integer) paramObject2).getClass();
                flags = changed | 1;
                flags = h0.d_2.d0(flags);
                text = (String) secondary;
                CallMarker marker = (CallMarker) option;
                Function1 callback = (Function1) extra;
                defaults = this.defaults;
                ChatComposables.renderMessageSource((String) primary, text, (List) content, marker, this.enabled, onChange, callback, composer, flags, defaults);
                return Unit.INSTANCE;
        }
    }

    /**
     * Kind 2 constructor: its parameter order differs from the field order, with the Modifier
     * first and the second String stored in secondary.
     */
    public SnackBarFieldLambda(Modifier paramModifier, String paramString1, boolean paramBoolean, PaddingValues paramPaddingValues, Function1 paramFunction1, SearchFieldState paramSearchFieldState, String paramString2, int paramInt1, int paramInt2) {
        kind = 2;
        content = paramModifier;
        primary = paramString1;
        enabled = paramBoolean;
        extra = paramPaddingValues;
        onChange = paramFunction1;
        option = paramSearchFieldState;
        secondary = paramString2;
        changed = paramInt1;
        defaults = paramInt2;
    }

    public SnackBarFieldLambda(String paramString1, String paramString2, List paramList, CallMarker paramCallMarker, boolean paramBoolean, Function1 paramFunction1, Function1 paramFunction11, int paramInt1, int paramInt2) {
        kind = 3;
        primary = paramString1;
        secondary = paramString2;
        content = paramList;
        option = paramCallMarker;
        enabled = paramBoolean;
        onChange = paramFunction1;
        extra = paramFunction11;
        changed = paramInt1;
        defaults = paramInt2;
    }

    public SnackBarFieldLambda(String paramString1, String paramString2, Function1 paramFunction1, Function1 paramFunction11, Modifier paramModifier, boolean paramBoolean, SnackBarSize paramSnackBarSize, int paramInt1, int paramInt2) {
        kind = 0;
        primary = paramString1;
        secondary = paramString2;
        onChange = paramFunction1;
        extra = paramFunction11;
        content = paramModifier;
        enabled = paramBoolean;
        option = paramSnackBarSize;
        changed = paramInt1;
        defaults = paramInt2;
    }
}
