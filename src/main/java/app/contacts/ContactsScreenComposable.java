/*
 * Captures every argument of ComposeScreens.ContactEditorForm so the call can be replayed later as
 * a Function2 of Composer and mask. invoke forwards the four texts, the list, the LoadState, ten
 * flags, five click callbacks and three change callbacks unchanged, in constructor order. The
 * three stored int masks are the only values it alters before the call. No state is kept between
 * calls, so each invocation renders from the same captured values.
 */
package app.contacts;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.ui.compose3.ComposeScreens;
import app.state.LoadState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ContactsScreenComposable implements Function2 {
    public final String firstText;
    public final String secondText;
    public final List items;
    public final String thirdText;
    public final String fourthText;
    public final LoadState tagSet;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final boolean thirdFlag;
    public final boolean fourthFlag;
    public final boolean fifthFlag;
    public final boolean sixthFlag;
    public final boolean seventhFlag;
    public final boolean eighthFlag;
    public final Function0 onFirstClick;
    public final Function0 onSecondClick;
    public final Function0 onThirdClick;
    public final boolean ninthFlag;
    public final Function0 onFourthClick;
    public final boolean tenthFlag;
    public final Function0 onFifthClick;
    public final Function1 onFirstChange;
    public final Function1 onSecondChange;
    public final Function1 onThirdChange;
    public final int changed;
    public final int changed1;
    public final int changed2;

    public ContactsScreenComposable(String str, String str2, List list, String str3, String str4, LoadState callTagSet, boolean z, boolean z2, boolean z3, boolean z4, boolean z5, boolean z6, boolean z7, boolean z8, Function0 function0, Function0 function02, Function0 function03, boolean z9, Function0 function04, boolean z10, Function0 function05, Function1 function1, Function1 function12, Function1 function13, int i, int i2, int i3) {
        this.firstText = str;
        this.secondText = str2;
        this.items = list;
        this.thirdText = str3;
        this.fourthText = str4;
        this.tagSet = callTagSet;
        this.firstFlag = z;
        this.secondFlag = z2;
        this.thirdFlag = z3;
        this.fourthFlag = z4;
        this.fifthFlag = z5;
        this.sixthFlag = z6;
        this.seventhFlag = z7;
        this.eighthFlag = z8;
        this.onFirstClick = function0;
        this.onSecondClick = function02;
        this.onThirdClick = function03;
        this.ninthFlag = z9;
        this.onFourthClick = function04;
        this.tenthFlag = z10;
        this.onFifthClick = function05;
        this.onFirstChange = function1;
        this.onSecondChange = function12;
        this.onThirdChange = function13;
        this.changed = i;
        this.changed1 = i2;
        this.changed2 = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Only the first mask gets its lowest bit set before going through h0.d_2.d0, so changed 6
        // becomes 7. changed1 and changed2 pass through unmodified.
        int iUpdateChangedFlags = h0.d_2.d0(this.changed | 1);
        int iUpdateChangedFlags1 = h0.d_2.d0(this.changed1);
        int iUpdateChangedFlags2 = h0.d_2.d0(this.changed2);
        // Argument order must match the form's parameter list exactly. Several neighbouring
        // parameters share the type boolean or Function0, so a swap would still compile.
        ComposeScreens.ContactEditorForm(this.firstText, this.secondText, this.items, this.thirdText, this.fourthText, this.tagSet, this.firstFlag, this.secondFlag, this.thirdFlag, this.fourthFlag, this.fifthFlag, this.sixthFlag, this.seventhFlag, this.eighthFlag, this.onFirstClick, this.onSecondClick, this.onThirdClick, this.ninthFlag, this.onFourthClick, this.tenthFlag, this.onFifthClick, this.onFirstChange, this.onSecondChange, this.onThirdChange, composer, iUpdateChangedFlags, iUpdateChangedFlags1, iUpdateChangedFlags2);
        return Unit.INSTANCE;
    }
}
