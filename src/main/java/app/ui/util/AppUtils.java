package app.ui.util;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.navigation.NavHostController;
import app.settings.MainViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * App helpers that several screens call.
 */
public final class AppUtils {
    private AppUtils() {
    }

    /** Whether the app's notification channel with this id exists and is not turned off. */
    public static boolean isChannelEnabled(Context context, String channelId) {
        NotificationChannel channel = context.getSystemService(NotificationManager.class).getNotificationChannel(channelId);
        return channel != null && channel.getImportance() != NotificationManager.IMPORTANCE_NONE;
    }

    /** A picked time as the schedule requests send it: 24-hour "HH:mm", zero-padded. */
    public static String formatTime(int hour, int minute) {
        return String.format(java.util.Locale.US, "%02d:%02d", hour, minute);
    }

    /** The settings screen and its parts (ProfileScreen.kt), with the caller's composer and flags. */
    public static void ProfileScreen(NavHostController navController, Function0 onLogout, Modifier modifier, Composer composer, int changed) {
        ProfileScreenKt.ProfileScreen(navController, onLogout, modifier, composer, changed);
    }

    public static void UserInfoCard(MainViewModel viewModel, Composer composer, int changed) {
        ProfileScreenKt.UserInfoCard(viewModel, composer, changed);
    }

    public static void MenuItem(int labelRes, String labelText, Function0 onClick, Modifier modifier, long labelColor, long iconTint, long containerColor, boolean enabled, Function2 icon, Composer composer, int changed, int defaults) {
        ProfileScreenKt.MenuItem(labelRes, labelText, onClick, modifier, labelColor, iconTint, containerColor, enabled, icon, composer, changed, defaults);
    }

    public static void InfoRow(Modifier modifier, Painter icon, String title, String subtitle, boolean enabled, Function0 onClick, Composer composer, int changed, int defaults) {
        ProfileScreenKt.InfoRow(modifier, icon, title, subtitle, enabled, onClick, composer, changed, defaults);
    }
}
