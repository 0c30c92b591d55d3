package tint;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;

import widgetcompat.ButtonCompat;

import app.ui.util.ListUtils;

public final class ThemeTintCheckBox extends AppCompatCheckBox {

    /**
     * Order matters: each row pairs by index with the colors array built in
     * getMaterialThemeColorsTintList.
     */
    public static final int[][] STATES = new int[][]{
            new int[]{android.R.attr.state_enabled, android.R.attr.state_checked},
            new int[]{android.R.attr.state_enabled, -android.R.attr.state_checked},
            new int[]{-android.R.attr.state_enabled, android.R.attr.state_checked},
            new int[]{-android.R.attr.state_enabled, -android.R.attr.state_checked}
    };

    public ColorStateList tintList;
    public boolean useThemeColors;

    /**
     * The list is built once and cached, so theme changes after the first call are not picked up.
     */
    private ColorStateList getMaterialThemeColorsTintList() {
        if (tintList == null) {
            int materialThemeColorKey = 2130968877;
            int colorSurface = ListUtils.resolveColor(this, 2130968835);
            int colorOnSurface = ListUtils.resolveColor(this, 2130968854);
            int materialColor = ListUtils.resolveColor(this, materialThemeColorKey);
            // Enabled and checked shows full color. Unchecked uses 54% alpha and both disabled
            // states use 38%, each blended over the surface or on-surface color.
            int color0 = ListUtils.withAlpha(materialColor, 1.0F, colorSurface);
            int color1 = ListUtils.withAlpha(materialColor, 0.54F, colorOnSurface);
            int color2 = ListUtils.withAlpha(materialColor, 0.38F, colorOnSurface);
            int color3 = ListUtils.withAlpha(materialColor, 0.38F, colorOnSurface);
            int[] colors = new int[]{color0, color1, color2, color3};
            tintList = new ColorStateList(STATES, colors);
        }
        return tintList;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Applies theme colors on attach only when no tint was set explicitly, so a tint set by
        // the caller is kept.
        if (useThemeColors && ButtonCompat.getButtonTintList(this) == null) {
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
            ButtonCompat.setButtonTintList(this, tintList);
        } else {
            // Passing null removes the tint entirely instead of restoring an earlier custom tint.
            ButtonCompat.setButtonTintList(this, null);
        }
    }
}
