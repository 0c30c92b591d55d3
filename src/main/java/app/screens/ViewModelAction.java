package app.screens;

import androidx.lifecycle.SavedStateHandle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Zero-argument navigation action; kind chooses between t(), s(), a named route, or setting a
 * saved-state flag.
 */
public final class ViewModelAction implements Function0 {
    public final int kind;
    public final J3.I_2 viewModel;

    public ViewModelAction(J3.I_2 viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0 -> {
                viewModel.t();
                return Unit.INSTANCE;
            }
            case 1 -> {
                viewModel.t();
                return Unit.INSTANCE;
            }
            case 2 -> {
                // Sets tags_updated on the entry from m(), which TagsRefreshJob later reads; a
                // missing entry or saved state means nothing is set.
                J3.m_2 entry = viewModel.m();
                J3.m_2 entry1 = entry;
                if (entry1 != null) {
                    SavedStateHandle savedState = entry1.b();
                    if (savedState != null) {
                        savedState.set("tags_updated", Boolean.TRUE);
                    }
                }
                return Unit.INSTANCE;
            }
            case 3 -> {
                J3.m_2 entry = viewModel.m();
                J3.m_2 entry1 = entry;
                if (entry1 != null) {
                    SavedStateHandle savedState = entry1.b();
                    if (savedState != null) {
                        // should_refresh is the flag EnabledRefreshJob reads.
                        savedState.set("should_refresh", Boolean.TRUE);
                    }
                }
                return Unit.INSTANCE;
            }
            case 4 -> {
                viewModel.t();
                return Unit.INSTANCE;
            }
            case 5 -> {
                viewModel.s();
                return Unit.INSTANCE;
            }
            case 6 -> {
                viewModel.s();
                return Unit.INSTANCE;
            }
            case 7 -> {
                viewModel.t();
                return Unit.INSTANCE;
            }
            case 8 -> {
                viewModel.s();
                return Unit.INSTANCE;
            }
            case 9 -> {
                // The route name must match a registered destination; 6 is passed as the last
                // argument with no options.
                J3.I_2.r(viewModel, "feedback", null, 6);
                return Unit.INSTANCE;
            }
            case 10 -> {
                J3.I_2.r(viewModel, "account_settings", null, 6);
                return Unit.INSTANCE;
            }
            case 11 -> {
                J3.I_2.r(viewModel, "refer_and_earn", null, 6);
                return Unit.INSTANCE;
            }
            case 12 -> {
                // Builds nav options with NavOptionsBlock(4) and passes 4 instead of 6 as the last
                // argument, since options are given.
                app.navoptions.NavOptionsBlock builder = new app.navoptions.NavOptionsBlock(4);
                J3.L_2 options = app.compose.ComposeUtils.navOptions(builder);
                J3.I_2.r(viewModel, "home_route", options, 4);
                return Unit.INSTANCE;
            }
            case 13 -> {
                J3.I_2.r(viewModel, "forgot_password", null, 6);
                return Unit.INSTANCE;
            }
            case 14 -> {
                viewModel.s();
                return Unit.INSTANCE;
            }
            case 15 -> {
                viewModel.s();
                return Unit.INSTANCE;
            }
            case 16 -> {
                J3.I_2.r(viewModel, "archived_call_logs_list", null, 6);
                return Unit.INSTANCE;
            }
            case 17 -> {
                J3.m_2 entry = viewModel.m();
                J3.m_2 entry1 = entry;
                if (entry1 != null) {
                    SavedStateHandle savedState = entry1.b();
                    if (savedState != null) {
                        savedState.set("should_refresh", Boolean.TRUE);
                    }
                }
                return Unit.INSTANCE;
            }
            case 18 -> {
                viewModel.t();
                return Unit.INSTANCE;
            }
            case 19 -> {
                viewModel.s();
                return Unit.INSTANCE;
            }
            case 20 -> {
                J3.I_2.r(viewModel, "refer_and_earn", null, 6);
                return Unit.INSTANCE;
            }
            case 21 -> {
                viewModel.t();
                return Unit.INSTANCE;
            }
            case 22 -> {
                viewModel.t();
                return Unit.INSTANCE;
            }
            case 23 -> {
                viewModel.t();
                return Unit.INSTANCE;
            }
            case 24 -> {
                J3.I_2.r(viewModel, "add_tag", null, 6);
                return Unit.INSTANCE;
            }
            case 25 -> {
                viewModel.t();
                return Unit.INSTANCE;
            }
            // Any kind of 26 or more calls s().
            default -> {
                viewModel.s();
                return Unit.INSTANCE;
            }
        }
    }
}
