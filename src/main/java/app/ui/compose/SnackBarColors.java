/*
 * Value object holding four packed color longs for a snack bar: border, container, action-button
 * text and icon. equals compares them with ColorValue.isSameColor, hashCode mixes them in field
 * order, and toString prints each through ColorValue.colorToString.
 */
package app.ui.compose;

import app.graphics.ColorValue;
import helpers.HashCombinerKt;

public final class SnackBarColors {

    public final long borderColor;
    public final long containerColor;
    public final long btnActionTextColor;
    public final long iconColor;

    public SnackBarColors(long borderColor, long containerColor, long btnActionTextColor, long iconColor) {
        this.borderColor = borderColor;
        this.containerColor = containerColor;
        this.btnActionTextColor = btnActionTextColor;
        this.iconColor = iconColor;
    }

    @Override
    public final boolean equals(Object paramObject) {
        // Fields are compared in declaration order, and the first mismatch returns false; a null
        // argument or one of another type fails the instanceof check.
        if (this == paramObject) {
            return true;
        }
        if (!(paramObject instanceof SnackBarColors)) {
            return false;
        }
        SnackBarColors snackBarColors = (SnackBarColors) paramObject;
        long o = snackBarColors.borderColor;
        if (!ColorValue.isSameColor(this.borderColor, o)) {
            return false;
        }
        o = snackBarColors.containerColor;
        if (!ColorValue.isSameColor(containerColor, o)) {
            return false;
        }
        o = snackBarColors.btnActionTextColor;
        if (!ColorValue.isSameColor(btnActionTextColor, o)) {
            return false;
        }
        o = snackBarColors.iconColor;
        if (!ColorValue.isSameColor(iconColor, o)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int seed = ColorValue.hashSeed;
        // Each color contributes in declaration order: the border hash starts the value times 31,
        // the container and action-text colors go through HashCombinerKt.combineHash with
        // multiplier 31, and the icon hash is added last without multiplying.
        int i = Long.hashCode(borderColor) * 31;
        i = HashCombinerKt.combineHash(containerColor, i, 31);
        i = HashCombinerKt.combineHash(btnActionTextColor, i, 31);
        int i1 = Long.hashCode(iconColor);
        i = i1 + i;
        return i;
    }

    @Override
    public final String toString() {
        long l = borderColor;
        String ds = ColorValue.colorToString(l);
        l = containerColor;
        String s1 = ColorValue.colorToString(l);
        l = btnActionTextColor;
        String s2 = ColorValue.colorToString(l);
        l = iconColor;
        String s3 = ColorValue.colorToString(l);
        // The output has the form CustomSnackBarColors(borderColor=..., containerColor=...,
        // btnActionTextColor=..., iconColor=...).
        String s = "CustomSnackBarColors(borderColor=" + ds + ", containerColor=" + s1 + ", btnActionTextColor=";
        s += s2;
        s += ", iconColor=";
        s += s3;
        s += ")";
        return s;
    }
}
