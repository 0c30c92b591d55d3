/*
 * Builds the app-wide Material 3 Typography once at class load from fifteen TextStyles, all
 * sharing ColorScheme.colors and the same final constant 16645977. Reading ColorScheme.colors
 * first runs that class's static initializer, so the shared object exists before any style is
 * made.
 */
package app.theme;

import androidx.compose.ui.unit.TextUnitKt;

import androidx.compose.ui.text.TextStyle;

import font.CallAudioSync;
import androidx.compose.ui.text.font.FontFamily;
public abstract class Typography {
    public static final androidx.compose.material3.Typography typography;

    static {
        CallAudioSync callAudioSync = ColorScheme.colors;
        FontFamily fontFamily = FontFamily.regular;
        // Material 3 Typography takes its styles in the fixed order displayLarge to Small,
        // headlineLarge to Small, titleLarge to Small, bodyLarge to Small, labelLarge to Small, so
        // position decides the role: the first style, with 57, -0.25 and 64 sp, becomes
        // displayLarge, the bold 22 and 18 sp ones become titleLarge and titleMedium, and the
        // regular 12 sp one becomes bodySmall. Reordering them changes which text uses which
        // style.
        androidx.compose.material3.Typography defaultDisplayText = new androidx.compose.material3.Typography(new TextStyle(0L, TextUnitKt.getSp(57), fontFamily, callAudioSync, TextUnitKt.getSp(-0.25d), 0, TextUnitKt.getSp(64), 16645977), new TextStyle(0L, TextUnitKt.getSp(45), fontFamily, callAudioSync, TextUnitKt.getSp(0), 0, TextUnitKt.getSp(52), 16645977), new TextStyle(0L, TextUnitKt.getSp(36), fontFamily, callAudioSync, TextUnitKt.getSp(0), 0, TextUnitKt.getSp(44), 16645977), new TextStyle(0L, TextUnitKt.getSp(32), fontFamily, callAudioSync, TextUnitKt.getSp(0), 0, TextUnitKt.getSp(40), 16645977), new TextStyle(0L, TextUnitKt.getSp(28), fontFamily, callAudioSync, TextUnitKt.getSp(0), 0, TextUnitKt.getSp(36), 16645977), new TextStyle(0L, TextUnitKt.getSp(24), fontFamily, callAudioSync, TextUnitKt.getSp(0), 0, TextUnitKt.getSp(32), 16645977), new TextStyle(0L, TextUnitKt.getSp(22), FontFamily.bold, callAudioSync, TextUnitKt.getSp(0), 0, TextUnitKt.getSp(28), 16645977), new TextStyle(0L, TextUnitKt.getSp(18), FontFamily.bold, callAudioSync, TextUnitKt.getSp(0.1d), 0, TextUnitKt.getSp(24), 16645977), new TextStyle(0L, TextUnitKt.getSp(14), FontFamily.medium, callAudioSync, TextUnitKt.getSp(0.1d), 0, TextUnitKt.getSp(20), 16645977), new TextStyle(0L, TextUnitKt.getSp(16), fontFamily, callAudioSync, TextUnitKt.getSp(0.5d), 0, TextUnitKt.getSp(24), 16645977), new TextStyle(0L, TextUnitKt.getSp(14), fontFamily, callAudioSync, TextUnitKt.getSp(0.25d), 0, TextUnitKt.getSp(20), 16645977), new TextStyle(0L, TextUnitKt.getSp(12), fontFamily, callAudioSync, TextUnitKt.getSp(0.4d), 0, TextUnitKt.getSp(16), 16645977), new TextStyle(0L, TextUnitKt.getSp(14), FontFamily.medium, callAudioSync, TextUnitKt.getSp(0.1d), 0, TextUnitKt.getSp(20), 16645977), new TextStyle(0L, TextUnitKt.getSp(12), FontFamily.medium, callAudioSync, TextUnitKt.getSp(0.5d), 0, TextUnitKt.getSp(16), 16645977), new TextStyle(0L, TextUnitKt.getSp(10), FontFamily.medium, callAudioSync, TextUnitKt.getSp(0), 0, TextUnitKt.getSp(16), 16645977));
        typography = defaultDisplayText;
    }
}
