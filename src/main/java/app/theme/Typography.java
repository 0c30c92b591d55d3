package app.theme;

import app.ui.compose3.ComposeScreens;

import androidx.compose.ui.text.TextStyle;
import material.MaterialTextStyle;

import font.CallAudioSync;
import androidx.compose.ui.text.font.FontFamily;
public abstract class Typography {
    public static final MaterialTextStyle typography;

    static {
        // Reads ColorScheme.colors, so ColorScheme's static block must finish before this one; a
        // cycle back into Typography would see null.
        CallAudioSync callAudioSync = ColorScheme.colors;
        FontFamily fontFamily = FontFamily.regular;
        // Fifteen styles in fixed positional order; each takes size, family, the shared family
        // set, letter spacing and line height in sp, and the same trailing mask 16645977. Line
        // height always exceeds size, e.g. 57 over 64, 10 over 16.
        MaterialTextStyle defaultDisplayText = new MaterialTextStyle(new TextStyle(0L, ComposeScreens.sp(57), fontFamily, callAudioSync, ComposeScreens.spDecimal(-0.25d), 0, ComposeScreens.sp(64), 16645977), new TextStyle(0L, ComposeScreens.sp(45), fontFamily, callAudioSync, ComposeScreens.sp(0), 0, ComposeScreens.sp(52), 16645977), new TextStyle(0L, ComposeScreens.sp(36), fontFamily, callAudioSync, ComposeScreens.sp(0), 0, ComposeScreens.sp(44), 16645977), new TextStyle(0L, ComposeScreens.sp(32), fontFamily, callAudioSync, ComposeScreens.sp(0), 0, ComposeScreens.sp(40), 16645977), new TextStyle(0L, ComposeScreens.sp(28), fontFamily, callAudioSync, ComposeScreens.sp(0), 0, ComposeScreens.sp(36), 16645977), new TextStyle(0L, ComposeScreens.sp(24), fontFamily, callAudioSync, ComposeScreens.sp(0), 0, ComposeScreens.sp(32), 16645977), new TextStyle(0L, ComposeScreens.sp(22), FontFamily.bold, callAudioSync, ComposeScreens.sp(0), 0, ComposeScreens.sp(28), 16645977), new TextStyle(0L, ComposeScreens.sp(18), FontFamily.bold, callAudioSync, ComposeScreens.spDecimal(0.1d), 0, ComposeScreens.sp(24), 16645977), new TextStyle(0L, ComposeScreens.sp(14), FontFamily.medium, callAudioSync, ComposeScreens.spDecimal(0.1d), 0, ComposeScreens.sp(20), 16645977), new TextStyle(0L, ComposeScreens.sp(16), fontFamily, callAudioSync, ComposeScreens.spDecimal(0.5d), 0, ComposeScreens.sp(24), 16645977), new TextStyle(0L, ComposeScreens.sp(14), fontFamily, callAudioSync, ComposeScreens.spDecimal(0.25d), 0, ComposeScreens.sp(20), 16645977), new TextStyle(0L, ComposeScreens.sp(12), fontFamily, callAudioSync, ComposeScreens.spDecimal(0.4d), 0, ComposeScreens.sp(16), 16645977), new TextStyle(0L, ComposeScreens.sp(14), FontFamily.medium, callAudioSync, ComposeScreens.spDecimal(0.1d), 0, ComposeScreens.sp(20), 16645977), new TextStyle(0L, ComposeScreens.sp(12), FontFamily.medium, callAudioSync, ComposeScreens.spDecimal(0.5d), 0, ComposeScreens.sp(16), 16645977), new TextStyle(0L, ComposeScreens.sp(10), FontFamily.medium, callAudioSync, ComposeScreens.sp(0), 0, ComposeScreens.sp(16), 16645977));
        typography = defaultDisplayText;
    }
}
