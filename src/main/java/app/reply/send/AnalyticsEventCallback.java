/*
 * Bundles a navigation controller and the saved-reply view model into a no-argument callback for
 * screen buttons. Depending on the discriminator, it either navigates to a route and reports an
 * action to the view model, or pops the back stack and resets view-model state.
 */
package app.reply.send;

import androidx.navigation.NavHostController;
import app.nav.NavDefaults;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AnalyticsEventCallback implements Function0 {
    public final int discriminator;
    public final NavHostController analytics;
    public final SavedReplyViewModel viewModel;

    /**
     * The two-argument form always builds the create-reply callback (discriminator 1); its
     * argument order is the reverse of the three-argument constructor.
     */
    public AnalyticsEventCallback(SavedReplyViewModel viewModel, NavHostController analytics) {
        this.discriminator = 1;
        this.viewModel = viewModel;
        this.analytics = analytics;
    }

    public AnalyticsEventCallback(NavHostController analytics, SavedReplyViewModel viewModel, int discriminator) {
        this.discriminator = discriminator;
        this.analytics = analytics;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        Object local;
        int kind = this.discriminator;
        // The discriminator selects which callback this instance stands for
        switch (kind) {
            case 0: {
                NavHostController callActions = this.analytics;
                // Here navigation happens before the action is reported, while the create case
                // reports first; the 6 is forwarded to navigate unchanged.
                NavDefaults.navigate(callActions, "created_by_filter", null, 6);
                TeammateFilterClicked action = TeammateFilterClicked.INSTANCE;
                this.viewModel.handleAction(action);
                local = Unit.INSTANCE;
                return local;
            }
            case 1: {
                CreateClicked action = CreateClicked.INSTANCE;
                this.viewModel.handleAction(action);
                NavHostController actions = this.analytics;
                NavDefaults.navigate(actions, "create_saved_reply", null, 6);
                local = Unit.INSTANCE;
                return local;
            }
            // Case 2 and the default both pop the back stack before resetting the view model, so
            // the screen is left before its state is cleared.
            case 2: {
                this.analytics.popBackStack();
                this.viewModel.resetState();
                local = Unit.INSTANCE;
                return local;
            }
            default: {
                this.analytics.popBackStack();
                this.viewModel.resetState();
                local = Unit.INSTANCE;
                return local;
            }
        }
    }
}
