/*
 * Holds the look of one call action button as an immutable value: two int fields named icon and
 * name, three colour longs and an enabled flag. copy builds a changed instance by taking each
 * field from its arguments or from an existing state, as a bit mask picks. equals, hashCode and
 * toString each walk the six fields in the same order, with colours handled through ColorValue.
 */
package app.calling.live;

import strings.StringBuilderUtils;
import app.graphics.ColorValue;
import helpers.HashCombinerKt;

public final class CallActionButtonState {
    public final int icon;
    public final int name;
    public final long iconColor;
    public final long textColor;
    public final boolean enabled;
    public final long backgroundColor;

    public CallActionButtonState(int i, int i2, long j, long j2, boolean z, long j3) {
        this.icon = i;
        this.name = i2;
        this.iconColor = j;
        this.textColor = j2;
        this.enabled = z;
        this.backgroundColor = j3;
    }

    // Each set bit of i3 takes that value from the given state instead of the argument
    public static CallActionButtonState copy(CallActionButtonState callActionButtonState, int i, int i2, long j, long j2, boolean z, long j3, int i3) {
        // Example: i3 = 42 (32 + 8 + 2) keeps name, textColor and backgroundColor from the given
        // state and takes icon, iconColor and enabled from the arguments; i3 = 0 uses the
        // arguments alone.
        if ((i3 & 1) != 0) {
            i = callActionButtonState.icon;
        }
        if ((i3 & 2) != 0) {
            i2 = callActionButtonState.name;
        }
        if ((i3 & 4) != 0) {
            j = callActionButtonState.iconColor;
        }
        if ((i3 & 8) != 0) {
            j2 = callActionButtonState.textColor;
        }
        if ((i3 & 16) != 0) {
            z = callActionButtonState.enabled;
        }
        if ((i3 & 32) != 0) {
            j3 = callActionButtonState.backgroundColor;
        }
        return new CallActionButtonState(i, i2, j, j2, z, j3);
    }

    @Override
    public final boolean equals(Object obj) {
        // The same reference is equal at once; otherwise the other object must be a
        // CallActionButtonState whose six fields all match.
        if (this != obj) {
            if (!(obj instanceof CallActionButtonState)) {
                return false;
            }
            CallActionButtonState callActionButtonState = (CallActionButtonState) obj;
            if (this.icon != callActionButtonState.icon || this.name != callActionButtonState.name) {
                return false;
            }
            // Colours are compared through ColorValue.isSameColor rather than with ==, while
            // enabled is compared directly.
            if (!ColorValue.isSameColor(this.iconColor, callActionButtonState.iconColor) || !ColorValue.isSameColor(this.textColor, callActionButtonState.textColor) || this.enabled != callActionButtonState.enabled || !ColorValue.isSameColor(this.backgroundColor, callActionButtonState.backgroundColor)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each later field is folded into the running value with HashCombinerKt.combineHash and
        // 31, in the order name, iconColor, textColor, enabled; backgroundColor's Long.hashCode is
        // then added to the result rather than folded.
        int i = Integer.hashCode(this.icon) * 31;
        int nameHash = HashCombinerKt.combineHash(this.name, i, 31);
        int stable = ColorValue.hashSeed;
        int iconColorHash = HashCombinerKt.combineHash(this.iconColor, nameHash, 31);
        int enabledHash = HashCombinerKt.combineHash(this.enabled, HashCombinerKt.combineHash(this.textColor, iconColorHash, 31), 31);
        return Long.hashCode(this.backgroundColor) + enabledHash;
    }

    @Override
    public final String toString() {
        String i = ColorValue.colorToString(this.iconColor);
        String i2 = ColorValue.colorToString(this.textColor);
        String i3 = ColorValue.colorToString(this.backgroundColor);
        StringBuilder sb = new StringBuilder("CallActionButtonState(icon=");
        sb.append(this.icon);
        sb.append(", name=");
        // StringBuilderUtils.appendFive receives the name and the text up to the textColor= label,
        // so the textColor value is appended right after it.
        StringBuilderUtils.appendFive(sb, this.name, ", iconColor=", i, ", textColor=");
        sb.append(i2);
        sb.append(", enabled=");
        sb.append(this.enabled);
        sb.append(", backgroundColor=");
        sb.append(i3);
        sb.append(")");
        return sb.toString();
    }
}
