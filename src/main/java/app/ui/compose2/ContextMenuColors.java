/*
 * Immutable value holding five packed long colors for a context menu: the background plus normal
 * and disabled text and icon colors. equals checks all five fields through z_2.c, hashCode mixes
 * them in a fixed order, and toString lists them in declaration order, with each value formatted
 * by helper calls.
 */
package app.ui.compose2;

import A0.z_2;

public final class ContextMenuColors {

    public final long backgroundColor;
    public final long textColor;
    public final long iconColor;

    public final long disabledTextColor;
    public final long disabledIconColor;

    /**
     * Stores the arguments unchanged, with no range or format check on the packed values.
     */
    public ContextMenuColors(long backgroundColor, long textColor, long iconColor, long disabledTextColor, long disabledIconColor) {
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
        this.iconColor = iconColor;
        this.disabledTextColor = disabledTextColor;
        this.disabledIconColor = disabledIconColor;
    }

    @Override public boolean equals(Object o) {
        if (this == o) {
            return true;
        }else if (!(o instanceof ContextMenuColors)) {
            return false;
        }else{
            ContextMenuColors colors = (ContextMenuColors) o;
            // Fields are compared in declaration order, and the first mismatch returns false, so
            // later fields are not read.
            if (!z_2.c(this.backgroundColor, colors.backgroundColor)) {
                return false;
            }else if (!z_2.c(this.textColor, colors.textColor)) {
                return false;
            }else if (!z_2.c(this.iconColor, colors.iconColor)) {
                return false;
            }else if (!z_2.c(this.disabledTextColor, colors.disabledTextColor)) {
                return false;
            }else if (!z_2.c(this.disabledIconColor, colors.disabledIconColor)) {
                return false;
            }
        }
        return true;
    }

    @Override public int hashCode() {
        // Starts from the background hash times 31; e.g. a background of 1 has Long.hashCode 1 and
        // gives a starting value of 31, which v.v_2.d then carries through the next three colors.
        final int hash = Long.hashCode(backgroundColor) * 31;
        final int textHash = v.v_2.d(textColor, hash, 31);
        final int iconHash = v.v_2.d(iconColor, textHash, 31);
        final int disabledTextHash = v.v_2.d(disabledTextColor, iconHash, 31);
        // The last color's hash is added without a further multiply.
        return Long.hashCode(disabledIconColor) + disabledTextHash;
    }

    // Each helper call appends the color's text followed by the next label.
    @Override public String toString() {
        StringBuilder builder = new StringBuilder("ContextMenuColors(backgroundColor=");
        com.amplifyframework.storage.s3.transfer.worker.a_2.y(backgroundColor, ", textColor=", builder);
        com.amplifyframework.storage.s3.transfer.worker.a_2.y(textColor, ", iconColor=", builder);
        com.amplifyframework.storage.s3.transfer.worker.a_2.y(iconColor, ", disabledTextColor=", builder);
        com.amplifyframework.storage.s3.transfer.worker.a_2.y(disabledTextColor, ", disabledIconColor=", builder);
        return builder.append((Object) z_2.i(disabledIconColor)).append(')').toString();
    }
}
