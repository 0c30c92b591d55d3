/*
 * Holds the arguments of one composable call so it can be run again as a restart lambda. invoke
 * takes the Composer and an Integer, then forwards the stored values, with the stored flags ORed
 * with 1, to one of three composables chosen by kind. Kind 0 calls TextButtonKt.textButtonContent
 * and kind 1 calls ClassLookup.textButtonContentAlt, both with values from the first constructor.
 * The second constructor fixes kind to 2, and its values go to EnumEntriesFactory.buttonContent.
 * The Object fields hold different types depending on the constructor, and each branch casts them
 * back to the types it expects.
 */
package app.calllog;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.call.status.CallStatus;
import app.calllog.ui.ClassLookup;
import app.calllog.ui.TextButtonKt;
import app.dialer.DialerViewModel;
import app.download.RelativeDateTime;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ButtonContent implements Function2 {


        public final int kind;

        public final Object item;
        public final Object icon;
        public final Object label;

        public final boolean primary;
        public final boolean subtitle;
        public final boolean title;
        public final Object secondary;
        public final Object overlay;
        public final Function0 active;
        public final Function0 onClick;

        public final int  onLongClick;
    /**
     * Stores a row's values for kinds 0 and 1. The parameter named onClick becomes the
     * recomposition flags in onLongClick, and the one named onLongClick becomes kind. Any kind
     * other than 0 or 1 reaches the default branch, whose casts expect the second constructor's
     * field types.
     */
    public ButtonContent(String isMissed, String stringFix, String remements, RelativeDateTime isVoicemailDropped, boolean isSelected, boolean detailComposable, boolean composer2, CallStatus flag, Function0 integer2, Function0 stack, int onClick, int onLongClick) {
        this.kind = onLongClick;
        this.item = isMissed;
        this.icon = stringFix;
        this.label = remements;
        this.secondary = isVoicemailDropped;
        this.primary = isSelected;
        this.title = detailComposable;
        this.subtitle = composer2;
        this.overlay = flag;
        this.active = integer2;
        this.onClick = stack;
        this.onLongClick = onClick;
    }


    /**
     * Sets kind to 2 so invoke takes the default branch. Here hasRecording lands in title, the
     * parameter named title lands in subtitle, and the parameter named subtitle carries the flags.
     */
    public ButtonContent(boolean primary, Modifier callLog, boolean hasRecording, DialerViewModel stringFix, Function0 isVoicemailDropped, Function0 isSelected, Function0 effect, Function0 secondary, boolean title, Function0 ScreenState, int subtitle) {
        this.kind = 2;
        this.primary = primary;
        this.item = callLog;
        this.title = hasRecording;
        this.icon = stringFix;
        this.active = isVoicemailDropped;
        this.onClick = isSelected;
        this.label = effect;
        this.secondary = secondary;
        this.subtitle = title;
        this.overlay = ScreenState;
        this.onLongClick = subtitle;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object object, Object obj) {
        int i = this.kind;
        Composer composer;
        int changed;

        switch (i) {
            case 0:
                composer = (Composer) object;
                ((Integer) obj).intValue();
                // ORing in 1 marks the restarted call as forced, as Compose restart lambdas do:
                // stored flags of 6 become 7, and odd flags stay unchanged.
                changed = RecomposeScopeImplKt.updateChangedFlags(this.onLongClick | 1);
                TextButtonKt.textButtonContent((String) this.item, (String) this.icon, (String) this.label, (RelativeDateTime) this.secondary, this.primary, this.title, this.subtitle, (CallStatus) this.overlay, this.active, this.onClick, composer, changed);
                return  Unit.INSTANCE;
            case 1:
                composer = (Composer) object;
                ((Integer) obj).intValue();
                changed = RecomposeScopeImplKt.updateChangedFlags(this.onLongClick | 1);
                ClassLookup.textButtonContentAlt((String) this.item, (String) this.icon, (String) this.label, (RelativeDateTime) this.secondary, this.primary, this.title, this.subtitle, (CallStatus) this.overlay, this.active, this.onClick, composer, changed);
                return  Unit.INSTANCE;
            default:
                composer = (Composer) object;
                ((Integer) obj).getClass();
                changed = RecomposeScopeImplKt.updateChangedFlags(this.onLongClick | 1);
                DialerViewModel isWhitelisted = (DialerViewModel) this.icon;
                boolean checked = this.subtitle;
                Function0 toggle = (Function0) this.overlay;
                EnumEntriesFactory.buttonContent(this.primary, (Modifier) this.item, this.title, isWhitelisted, this.active, this.onClick, (Function0) this.label, (Function0) this.secondary, checked, toggle, composer, changed);
                return  Unit.INSTANCE;
        }
    }
}
