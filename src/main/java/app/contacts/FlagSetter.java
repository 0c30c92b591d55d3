/*
 * Zero-argument callback whose caseId picks one action on the MutableState passed at construction.
 * Most ids write a constant: true, false, null, or the contacts_search_placeholder resource id.
 * Ids 12 and 14 invert a Boolean read from the state, and 28 inverts it through
 * StateAccessors.getFlag. Any id not listed sets the flag to true through StateAccessors.setFlag.
 * Id 7 only reads, and returns a Boolean; every other branch returns Cd.C_2.a.
 */
package app.contacts;

import app.model.EntryData;

import app.state.StateAccessors;

import actions.TextChecksKt;

import com.obvezo.justcall.R;
import kotlin.jvm.functions.Function0;

public final class FlagSetter implements Function0 {
    /**
     * Values 0 to 28 have their own cases; any other value, including a negative one, falls to the
     * default branch.
     */
    public final int caseId;
    /**
     * Branches that read the state cast its value: 7 casts to EntryData and 12 and 14 cast to
     * Boolean. A caseId paired with a state holding another type fails with ClassCastException
     * there.
     */
    public final androidx.compose.runtime.MutableState $isPressed;

    public FlagSetter(androidx.compose.runtime.MutableState mutableState, int i) {
        this.caseId = i;
        this.$isPressed = mutableState;
    }

    // Each case id is a separate state-updating lambda sharing this class
    @Override
    public final Object invoke() {
        switch (this.caseId) {
            case 0:
                this.$isPressed.setValue(Boolean.TRUE);
                return Cd.C_2.a;
            case 1:
                this.$isPressed.setValue(Boolean.TRUE);
                return Cd.C_2.a;
            case 2:
                {
                    Boolean flag = Boolean.FALSE;
                    this.$isPressed.setValue(flag);
                    return Cd.C_2.a;
                }
            case 3:
                this.$isPressed.setValue(Boolean.FALSE);
                return Cd.C_2.a;
            case 4:
                // Cases 4 and 5 clear the state to null, so anything reading this state must
                // accept null.
                this.$isPressed.setValue(null);
                return Cd.C_2.a;
            case 5:
                this.$isPressed.setValue(null);
                return Cd.C_2.a;
            case 6:
                {
                    // Stores the resource id itself as an Integer, not the resolved text, so a
                    // reader has to look the string up.
                    Integer integer = R.string.contacts_search_placeholder;
                    this.$isPressed.setValue(integer);
                    return Cd.C_2.a;
                }
            case 7:
                {
                    // Case 7 returns a Boolean instead of Unit: false when the entry or its text
                    // is null, otherwise whether the text is not blank.
                    EntryData value = (EntryData) this.$isPressed.getValue();
                    String text;
                    boolean valid;
                    // text is assigned inside the condition, so it is read only after value is
                    // known to be non-null.
                    if (value != null && (text = value.text) != null) {
                        valid = TextChecksKt.isNotBlank(text);
                    } else {
                        valid = false;
                    }
                    // The primitive result is autoboxed to Boolean because invoke returns Object.
                    return valid;
                }
            case 8:
                {
                    Boolean flag = Boolean.FALSE;
                    this.$isPressed.setValue(flag);
                    return Cd.C_2.a;
                }
            case 9:
                {
                    Boolean flag = Boolean.FALSE;
                    this.$isPressed.setValue(flag);
                    return Cd.C_2.a;
                }
            case 10:
                {
                    Boolean flag = Boolean.FALSE;
                    this.$isPressed.setValue(flag);
                    return Cd.C_2.a;
                }
            case 11:
                {
                    Boolean flag = Boolean.FALSE;
                    this.$isPressed.setValue(flag);
                    return Cd.C_2.a;
                }
            case 12:
                {
                    androidx.compose.runtime.MutableState state = this.$isPressed;
                    // Unboxing throws NullPointerException if the state holds null; otherwise true
                    // becomes false and false becomes true.
                    state.setValue(!(Boolean) state.getValue());
                    return Cd.C_2.a;
                }
            case 13:
                {
                    Boolean flag = Boolean.FALSE;
                    this.$isPressed.setValue(flag);
                    return Cd.C_2.a;
                }
            case 14:
                {
                    androidx.compose.runtime.MutableState state = this.$isPressed;
                    state.setValue(!(Boolean) state.getValue());
                    return Cd.C_2.a;
                }
            case 15:
                this.$isPressed.setValue(Boolean.FALSE);
                return Cd.C_2.a;
            case 16:
                this.$isPressed.setValue(Boolean.TRUE);
                return Cd.C_2.a;
            case 17:
                this.$isPressed.setValue(Boolean.FALSE);
                return Cd.C_2.a;
            case 18:
                this.$isPressed.setValue(Boolean.FALSE);
                return Cd.C_2.a;
            case 19:
                this.$isPressed.setValue(Boolean.FALSE);
                return Cd.C_2.a;
            case 20:
                this.$isPressed.setValue(Boolean.FALSE);
                return Cd.C_2.a;
            case 21:
                this.$isPressed.setValue(Boolean.FALSE);
                return Cd.C_2.a;
            case 22:
                this.$isPressed.setValue(Boolean.FALSE);
                return Cd.C_2.a;
            case 23:
                this.$isPressed.setValue(Boolean.FALSE);
                return Cd.C_2.a;
            case 24:
                this.$isPressed.setValue(Boolean.TRUE);
                return Cd.C_2.a;
            case 25:
                this.$isPressed.setValue(Boolean.TRUE);
                return Cd.C_2.a;
            case 26:
                this.$isPressed.setValue(Boolean.TRUE);
                return Cd.C_2.a;
            case 27:
                this.$isPressed.setValue(Boolean.TRUE);
                return Cd.C_2.a;
            case 28:
                {
                    androidx.compose.runtime.MutableState state = this.$isPressed;
                    // Same inversion as cases 12 and 14, but the read goes through
                    // StateAccessors.getFlag instead of a direct cast.
                    state.setValue(!StateAccessors.getFlag(state));
                    return Cd.C_2.a;
                }
            default:
                // Reached for every caseId below 0 or above 28.
                StateAccessors.setFlag(this.$isPressed, true);
                return Cd.C_2.a;
        }
    }
}
