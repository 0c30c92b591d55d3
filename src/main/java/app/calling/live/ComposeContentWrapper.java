/*
 * Bundles the arguments for one of three composables so they can be rendered later as a Function2
 * that takes a Composer first and ignores its second argument. Each constructor fixes branch and
 * packs its arguments into shared Object-typed fields. invoke casts them back in the same
 * positions, so the runtime type of a field depends on branch. Branch 0 runs
 * StringResources.CallOptionButton, branch 1 runs ComposeHelpersKt.HeaderSection and branch 2 runs
 * ChatComposables.renderChatScreen, each with changed ORed with 1 before h0.d_2.d0.
 */
package app.calling.live;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.chat.ui.ChatComposables;
import app.messages.AddContactViewModel;
import helpers.ComposeHelpersKt;
import ui.StringResources;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ComposeContentWrapper implements kotlin.jvm.functions.Function2 {
    // Selects which composable invoke() renders
    public final int branch;
    public final Object modifier;
    public final boolean enabled;
    public final Object badge;
    public final Object state;
    public final Object title;
    public final Object subtitle;
    public final Function0 onClick;
    public final Object viewModel;
    public final int changed;

    // Constructors for different compose functions
    public ComposeContentWrapper(String lightTitle, String primaryTitle, String lightSubtitle, String primarySubtitle,
                          String assetGroupName, boolean showHeader, Function0 onRefresh, Function1 onAddAssetToGroup, int changed) {
        // The field names don't describe the data here: lightTitle goes to title, primaryTitle to
        // subtitle, lightSubtitle to modifier, primarySubtitle to badge and assetGroupName to
        // state. Case 1 reads them back in that order, so HeaderSection receives them in
        // constructor order.
        this.branch = 1;
        this.title = lightTitle;
        this.subtitle = primaryTitle;
        this.modifier = lightSubtitle;
        this.badge = primarySubtitle;
        this.state = assetGroupName;
        this.enabled = showHeader;
        this.onClick = onRefresh;
        this.viewModel = onAddAssetToGroup;
        this.changed = changed;
    }

    public ComposeContentWrapper(Modifier modifier, boolean enabled, Integer badge, AudioDeviceType state,
                          String title, String subtitle, Function0 onClick, kotlinx.coroutines.flow.MutableStateFlow viewModel, int changed) {
        this.branch = 0;
        this.modifier = modifier;
        this.enabled = enabled;
        this.badge = badge;
        this.state = state;
        this.title = title;
        this.subtitle = subtitle;
        this.onClick = onClick;
        this.viewModel = viewModel;
        this.changed = changed;
    }

    public ComposeContentWrapper(Function0 onRefresh, Function0 onBackToSettings, Function0 onEditAsset,
                          kotlin.jvm.functions.Function2 onViewCompanyInfo, boolean showHeader, Function1 onAddAssetToGroup,
                          Function1 onProceed, AddContactViewModel viewModel, int changed) {
        // This shape stores onBackToSettings in modifier, onEditAsset in badge, onViewCompanyInfo
        // in state, onAddAssetToGroup in title and onProceed in subtitle. renderChatScreen
        // receives them in constructor order, right after onRefresh.
        this.branch = 2;
        this.onClick = onRefresh;
        this.modifier = onBackToSettings;
        this.badge = onEditAsset;
        this.state = onViewCompanyInfo;
        this.enabled = showHeader;
        this.title = onAddAssetToGroup;
        this.subtitle = onProceed;
        this.viewModel = viewModel;
        this.changed = changed;
    }

    public final Object invoke(Object param, Object param2) {
        switch (branch) {
            case 0: {
                Composer composer = (Composer) param;
                int changedFlags = h0.d_2.d0(changed | 1);
                // These casts match the branch-0 constructor's parameter types one for one, and
                // branch 0 is set only by that constructor.
                StringResources.CallOptionButton((Modifier) modifier, enabled, (Integer) badge, (AudioDeviceType) state,
                        (String) title, (String) subtitle, onClick, (kotlinx.coroutines.flow.MutableStateFlow) viewModel, composer, changedFlags);
                return Cd.C_2.a;
            }
            case 1: {
                Composer composer = (Composer) param;
                int changedFlags = h0.d_2.d0(changed | 1);
                ComposeHelpersKt.HeaderSection((String) title, (String) subtitle, (String) modifier, (String) badge,
                        (String) state, enabled, onClick, (Function1) viewModel, composer, changedFlags);
                return Cd.C_2.a;
            }
            // Only branch 2 reaches this point, because branch is final and the three constructors
            // set it only to 0, 1 or 2.
            default: {
                Composer composer = (Composer) param;
                int changedFlags = h0.d_2.d0(changed | 1);
                ChatComposables.renderChatScreen(onClick, (Function0) modifier, (Function0) badge, (kotlin.jvm.functions.Function2) state,
                        enabled, (Function1) title, (Function1) subtitle, (AddContactViewModel) viewModel, composer,
                        changedFlags);
                return Cd.C_2.a;
            }
        }
    }
}
