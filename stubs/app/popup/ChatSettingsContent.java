// Made-up holder: app/calling/live/ScreenLambda.kt calls two composables under this name (its first
// commit imported it from app.settings, where ChatSettingsContent is another class, a settings row
// lambda). SettingsDialog is Jetpack Compose UI's Dialog (androidx.compose.ui.window, 1.7.6);
// SettingsSheet is the app's call-log filter content, app/calllogs/CallLogsFilterKt.kt's
// CallLogsFilterContent (its four option lists, the selected filter, onDismiss, onApplyFilters: the
// same shape app.calls3.FilterSheetContent restarts). Each hands on the caller's composer and flags.
package app.popup;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.window.AndroidDialog_androidKt;
import androidx.compose.ui.window.DialogProperties;
import app.calllogs.CallLogsFilterKt;
import app.calls3.SelectableItems;
import app.state.LoadState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class ChatSettingsContent {
    private ChatSettingsContent() {}

    /** Dialog(onDismissRequest, properties, content) */
    public static void SettingsDialog(Function0 onDismissRequest, DialogProperties properties, Function2 content,
            Composer composer, int changed, int defaults) {
        AndroidDialog_androidKt.Dialog(onDismissRequest, properties, content, composer, changed, defaults);
    }

    /** CallLogsFilterContent(jcNumbers, teamMembers, userGroups, dispositionGroups, selectedFilter, onDismiss, onApplyFilters) */
    public static void SettingsSheet(LoadState jcNumbers, LoadState teamMembers, LoadState userGroups,
            LoadState dispositionGroups, SelectableItems selectedFilter, Function0 onDismiss, Function1 onApplyFilters,
            Composer composer, int changed) {
        CallLogsFilterKt.CallLogsFilterContent(jcNumbers, teamMembers, userGroups, dispositionGroups, selectedFilter,
                onDismiss, onApplyFilters, composer, changed);
    }
}
