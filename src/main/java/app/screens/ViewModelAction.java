/*
 * Zero-argument navigation action over a NavHostController, chosen by kind. It pops the back
 * stack, navigates up, navigates to a fixed route, or writes Boolean.TRUE into the previous
 * entry's saved state without moving. Several kinds share one behaviour. The flag keys,
 * tags_updated and should_refresh, are the ones TagsRefreshJob and EnabledRefreshJob remove from
 * the current entry.
 */
package app.screens;

import androidx.lifecycle.SavedStateHandle;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ViewModelAction implements Function0 {
    /**
     * Kinds 0, 1, 4, 7, 18, 21, 22, 23 and 25 pop the back stack. Kinds 5, 6, 8, 14, 15 and 19,
     * and every value not listed, negatives included, navigate up.
     */
    public final int kind;
    public final androidx.navigation.NavHostController viewModel;

    public ViewModelAction(androidx.navigation.NavHostController viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0 -> {
                viewModel.popBackStack();
                return Unit.INSTANCE;
            }
            case 1 -> {
                viewModel.popBackStack();
                return Unit.INSTANCE;
            }
            case 2 -> {
                // Writes to the entry beneath the current one. At the root there is no previous
                // entry, and nothing is written.
                androidx.navigation.NavBackStackEntry entry = viewModel.getPreviousBackStackEntry();
                androidx.navigation.NavBackStackEntry entry1 = entry;
                if (entry1 != null) {
                    SavedStateHandle savedState = entry1.getSavedStateHandle();
                    if (savedState != null) {
                        // Only the flag is written; this branch neither pops nor navigates.
                        savedState.set("tags_updated", Boolean.TRUE);
                    }
                }
                return Unit.INSTANCE;
            }
            case 3 -> {
                // Kinds 3 and 17 are identical: both set should_refresh on the previous entry.
                androidx.navigation.NavBackStackEntry entry = viewModel.getPreviousBackStackEntry();
                androidx.navigation.NavBackStackEntry entry1 = entry;
                if (entry1 != null) {
                    SavedStateHandle savedState = entry1.getSavedStateHandle();
                    if (savedState != null) {
                        savedState.set("should_refresh", Boolean.TRUE);
                    }
                }
                return Unit.INSTANCE;
            }
            case 4 -> {
                viewModel.popBackStack();
                return Unit.INSTANCE;
            }
            case 5 -> {
                viewModel.navigateUp();
                return Unit.INSTANCE;
            }
            case 6 -> {
                viewModel.navigateUp();
                return Unit.INSTANCE;
            }
            case 7 -> {
                viewModel.popBackStack();
                return Unit.INSTANCE;
            }
            case 8 -> {
                viewModel.navigateUp();
                return Unit.INSTANCE;
            }
            case 9 -> {
                // Null NavOptions and null extras leave the navigation options at their defaults
                // for this route.
                viewModel.navigate("feedback", (androidx.navigation.NavOptions) null, null);
                return Unit.INSTANCE;
            }
            case 10 -> {
                viewModel.navigate("account_settings", (androidx.navigation.NavOptions) null, null);
                return Unit.INSTANCE;
            }
            case 11 -> {
                // Kinds 11 and 20 both go to refer_and_earn.
                viewModel.navigate("refer_and_earn", (androidx.navigation.NavOptions) null, null);
                return Unit.INSTANCE;
            }
            case 12 -> {
                // ConfigBlock(4) serves as the builder lambda for navOptions. This is the only
                // kind that passes non-null options.
                app.config.ConfigBlock builder = new app.config.ConfigBlock(4);
                androidx.navigation.NavOptions options = androidx.navigation.NavOptionsBuilderKt.navOptions((kotlin.jvm.functions.Function1) builder);
                viewModel.navigate("home_route", (androidx.navigation.NavOptions) options, null);
                return Unit.INSTANCE;
            }
            case 13 -> {
                viewModel.navigate("forgot_password", (androidx.navigation.NavOptions) null, null);
                return Unit.INSTANCE;
            }
            case 14 -> {
                viewModel.navigateUp();
                return Unit.INSTANCE;
            }
            case 15 -> {
                viewModel.navigateUp();
                return Unit.INSTANCE;
            }
            case 16 -> {
                // Like the other route kinds, this pushes the route without options and leaves the
                // previous entry's saved state untouched.
                viewModel.navigate("archived_call_logs_list", (androidx.navigation.NavOptions) null, null);
                return Unit.INSTANCE;
            }
            case 17 -> {
                androidx.navigation.NavBackStackEntry entry = viewModel.getPreviousBackStackEntry();
                androidx.navigation.NavBackStackEntry entry1 = entry;
                if (entry1 != null) {
                    SavedStateHandle savedState = entry1.getSavedStateHandle();
                    if (savedState != null) {
                        savedState.set("should_refresh", Boolean.TRUE);
                    }
                }
                return Unit.INSTANCE;
            }
            case 18 -> {
                viewModel.popBackStack();
                return Unit.INSTANCE;
            }
            case 19 -> {
                viewModel.navigateUp();
                return Unit.INSTANCE;
            }
            case 20 -> {
                viewModel.navigate("refer_and_earn", (androidx.navigation.NavOptions) null, null);
                return Unit.INSTANCE;
            }
            case 21 -> {
                viewModel.popBackStack();
                return Unit.INSTANCE;
            }
            case 22 -> {
                viewModel.popBackStack();
                return Unit.INSTANCE;
            }
            case 23 -> {
                viewModel.popBackStack();
                return Unit.INSTANCE;
            }
            case 24 -> {
                viewModel.navigate("add_tag", (androidx.navigation.NavOptions) null, null);
                return Unit.INSTANCE;
            }
            case 25 -> {
                viewModel.popBackStack();
                return Unit.INSTANCE;
            }
            default -> {
                viewModel.navigateUp();
                return Unit.INSTANCE;
            }
        }
    }
}
