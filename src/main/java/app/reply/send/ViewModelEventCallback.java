/*
 * Turns a saved-reply view model into a no-argument callback. Depending on the discriminator, it
 * either sends the view model a fixed singleton action or records a page-view analytics event.
 */
package app.reply.send;

import app.analytics.AnalyticsEvent;
import maps.MapUtils;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ViewModelEventCallback implements Function0 {
    public final int discriminator;
    public final SavedReplyViewModel viewModel;

    public ViewModelEventCallback(SavedReplyViewModel viewModel, int discriminator) {
        this.discriminator = discriminator;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        Object local;
        // The discriminator selects which callback this instance stands for
        switch (this.discriminator) {
            case 0: {
                AlertDismissed action = AlertDismissed.INSTANCE;
                this.viewModel.handleAction(action);
                local = Unit.INSTANCE;
                return local;
            }
            // Discriminators 1 and 2 send the same delete-cancelled singleton.
            case 1: {
                SavedReplyDeleteCancelled action = SavedReplyDeleteCancelled.INSTANCE;
                this.viewModel.handleAction(action);
                local = Unit.INSTANCE;
                return local;
            }
            case 2: {
                SavedReplyDeleteCancelled action = SavedReplyDeleteCancelled.INSTANCE;
                this.viewModel.handleAction(action);
                local = Unit.INSTANCE;
                return local;
            }
            // Any discriminator of 3 or more, or any negative one, ends here; this case bypasses
            // handleAction and passes the event straight to the view model's analytics field.
            default: {
                SavedReplyViewModel viewModel2 = this.viewModel;
                AnalyticsEvent event = new AnalyticsEvent("jc mobile app page viewed", MapUtils.mapOf(new Pair[]{new Pair("platform", "Android"), new Pair("page name", "create saved reply")}));
                viewModel2.analytics.track(event);
                return Unit.INSTANCE;
            }
        }
    }
}
