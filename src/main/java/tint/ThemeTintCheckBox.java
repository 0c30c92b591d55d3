/*
 * A checkbox that can tint its box from the current theme. setUseMaterialThemeColors(true) applies
 * a four-state ColorStateList built from three theme colors, and false removes the tint. The list
 * is built on first use and then cached in tintList, so later calls reuse it. onAttachedToWindow
 * reapplies it when theme coloring is on but no tint is set.
 */
package tint;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;

import androidx.core.widget.CompoundButtonCompat;

import com.google.android.material.color.MaterialColors;

public final class ThemeTintCheckBox extends AppCompatCheckBox {

    /**
     * ColorStateList takes the first row that matches, and each row pairs by index with the colors
     * array. The rows cover each enabled and checked combination once, so an enabled unchecked box
     * always takes colors[1].
     */
    public static final int[][] STATES = new int[][]{
            new int[]{android.R.attr.state_enabled, android.R.attr.state_checked},
            new int[]{android.R.attr.state_enabled, -android.R.attr.state_checked},
            new int[]{-android.R.attr.state_enabled, android.R.attr.state_checked},
            new int[]{-android.R.attr.state_enabled, -android.R.attr.state_checked}
    };

    public ColorStateList tintList;
    public boolean useThemeColors;

    private ColorStateList getMaterialThemeColorsTintList() {
        if (tintList == null) {
            int materialThemeColorKey = 2130968877;
            int colorSurface = MaterialColors.getColor(this, 2130968835);
            int colorOnSurface = MaterialColors.getColor(this, 2130968854);
            int materialColor = MaterialColors.getColor(this, materialThemeColorKey);
            // MaterialColors.layer draws the overlay at the given alpha on top of materialColor.
            // The checked-enabled color uses colorSurface fully opaque, unchecked-enabled uses
            // colorOnSurface at 0.54, and both disabled states share colorOnSurface at 0.38, so a
            // disabled box gets the same tint whether checked or not.
            int color0 = MaterialColors.layer(materialColor, colorSurface, 1.0F);
            int color1 = MaterialColors.layer(materialColor, colorOnSurface, 0.54F);
            int color2 = MaterialColors.layer(materialColor, colorOnSurface, 0.38F);
            int color3 = MaterialColors.layer(materialColor, colorOnSurface, 0.38F);
            int[] colors = new int[]{color0, color1, color2, color3};
            tintList = new ColorStateList(STATES, colors);
        }
        return tintList;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Only a missing button tint is replaced, so a tint that other code has set is kept.
        if (useThemeColors && CompoundButtonCompat.getButtonTintList(this) == null) {
            setUseMaterialThemeColors(true);
        }
    }

    public ThemeTintCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setUseMaterialThemeColors(boolean useThemeColors) {
        this.useThemeColors = useThemeColors;
        if (useThemeColors) {
            ColorStateList tintList = getMaterialThemeColorsTintList();
            CompoundButtonCompat.setButtonTintList(this, tintList);
        } else {
            // Turning theme colors off clears the tint but leaves tintList cached, so the same
            // list is reused if they are turned back on.
            CompoundButtonCompat.setButtonTintList(this, null);
        }
    }
}
