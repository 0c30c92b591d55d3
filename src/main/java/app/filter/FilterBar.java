/*
 * Content lambda called with a Composer and changed flags, whose mode picks one of six small UI
 * pieces built from the captured value and checked flag. Each mode first tests whether it may
 * skip: when the low two bits of the flags equal 2 and the composer is skipping, it jumps to the
 * group end; flags 6 give 6 & 3 = 2 and can skip, flags 1 give 1 and always draw. Modes 0 to 4
 * treat value as a click callback; the last mode treats it as a contact kind.
 */
package app.filter;

import components.ComposableLambdaHolder;
import components.EmptyIconLambda;

import login.CheckLoginContinuation;

import app.contacts.ContactsLambdaHolder;

import app.ui2.ButtonHost;

import screens.EmptyStateKt;

import androidx.compose.runtime.Composer;

import composables.ComposableLambdaImpl;
import theme.AppColors;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import material.DividerComponent;
import d0.LocalContentColor;
import d0.MaterialTextComponent;
import androidx.compose.material3.Typography;

import errors.IllegalEnumException;

import androidx.compose.runtime.ComposerImpl;
import resources.StringResources;

import messaging.mms.BlacklistKind;
import messaging.mms.ContactKindBase;
import messaging.mms.DndKind;
import messaging.mms.DnmKind;


import kotlin.jvm.functions.Function0;

public final class FilterBar implements Function2 {
    /**
     * Values 0 to 4 have their own branches; anything else reaches the contact kind label branch,
     * which needs value to be a ContactKindBase.
     */
    public final int mode;
    public final Object value;
    public final boolean checked;

    /**
     * Both constructors fill the same fields; this one takes the value first and is the one to use
     * for the contact kind mode, since the other only accepts a Function0.
     */
    public FilterBar(Object obj, boolean z, int i) {
        this.mode = i;
        this.value = obj;
        this.checked = z;
    }

    public FilterBar(boolean z, Function0 function0, int i) {
        this.mode = i;
        this.checked = z;
        this.value = function0;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        int intValue;
        ComposableLambdaImpl composableLambdaImpl;
        String str;
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    composableLambdaImpl = p0.b_2.c(847827673, new ComposableLambdaHolder(this.checked, 2), composer);
                    // In mode 0 the checked flag only reaches the inner lambda; the button itself
                    // is rendered whenever the group is not skipped.
                    ButtonHost.render((Function0) this.value, null, false, null, composableLambdaImpl, composer, 24576, 14);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                break;
            case 1:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer2).getSkipping()) {
                    if (this.checked) {
                        // Nothing is emitted when checked is false, so in mode 1 the flag decides
                        // whether the divider exists at all.
                        DividerComponent.render((Function0) this.value, null, false, null, null, CheckLoginContinuation.content, composer2, 196608, 30);
                    }
                } else {
                    ((ComposerImpl) composer2).skipToGroupEnd();
                }
                break;
            case 2:
                Composer composer3 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer3).getSkipping()) {
                    composableLambdaImpl = p0.b_2.c(-219598113, new EmptyIconLambda(this.checked, 3), composer3);
                    // Modes 2 and 4 differ only in the key and the EmptyIconLambda variant;
                    // checked goes both into the icon lambda and into the third argument of
                    // actionButton.
                    EmptyStateKt.actionButton((Function0) this.value, null, this.checked, null, null, null, null, composableLambdaImpl, composer3, 805306368, 506);
                } else {
                    ((ComposerImpl) composer3).skipToGroupEnd();
                }
                break;
            case 3:
                Composer composer4 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer4).getSkipping()) {
                    if (this.checked) {
                        // Same show-or-hide rule as mode 1, with the dismiss content from
                        // ContactsLambdaHolder inside the button.
                        ButtonHost.render((Function0) this.value, null, false, null, ContactsLambdaHolder.dismissLambda, composer4, 24576, 14);
                    }
                } else {
                    ((ComposerImpl) composer4).skipToGroupEnd();
                }
                break;
            case 4:
                Composer composer5 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer5).getSkipping()) {
                    composableLambdaImpl = p0.b_2.c(224838068, new EmptyIconLambda(this.checked, 4), composer5);
                    EmptyStateKt.actionButton((Function0) this.value, null, this.checked, null, null, null, null, composableLambdaImpl, composer5, 805306368, 506);
                } else {
                    ((ComposerImpl) composer5).skipToGroupEnd();
                }
                break;
            default:
                Composer composer6 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer6).getSkipping()) {
                    ContactKindBase contactKindBase = (ContactKindBase) this.value;
                    // Each of the three kinds has one string for checked and one for unchecked;
                    // for example a DndKind resolves 2132017326 when checked and 2132017318 when
                    // not.
                    if (contactKindBase instanceof BlacklistKind) {
                        intValue = this.checked ? 2132017325 : 2132017317;
                    } else if (contactKindBase instanceof DndKind) {
                        intValue = this.checked ? 2132017326 : 2132017318;
                    } else if (contactKindBase instanceof DnmKind) {
                        intValue = this.checked ? 2132017327 : 2132017319;
                    } else {
                        // Any other ContactKindBase subclass is rejected with IllegalEnumException
                        // rather than drawing an empty label.
                        throw new IllegalEnumException(0);
                    }
                    str = StringResources.getString(composer6, intValue);
                    // The resolved string is drawn with the app text color and the body-small
                    // style of the Typography consumed from the composition.
                    MaterialTextComponent.text(str, null, AppColors.textColor(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) ((ComposerImpl) composer6).consume(LocalContentColor.a)).getBodySmall(), composer6, 0, 0, 65530);
                } else {
                    ((ComposerImpl) composer6).skipToGroupEnd();
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
