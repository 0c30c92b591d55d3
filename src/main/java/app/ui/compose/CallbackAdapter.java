/*
 * Turns a one-argument callback into a no-argument function. invoke reads the variant fixed at
 * construction, hands that variant's constant to the callback, and returns Unit. The constants are
 * a string literal, star ratings, two channel id strings, the two booleans, and singleton actions
 * for call filters, contacts, the call log, the player and a default. Nothing is kept between
 * calls.
 */
package app.ui.compose;

import app.calllog.ClearCallLog;
import app.calls2.CallsFilterAll;
import app.calls2.CallsFilterMissed;
import app.contact.ContactDelete;
import app.contact.ContactShare;
import app.contact.SaveContact;
import app.cta.CtaAction;
import app.feedback.ui.SelectRating;
import app.feedback.ui.SubmitFeedback;
import app.player.ExtraCallOption;
import app.player.PlayerNext;
import app.player.PlayerPause;
import app.player.PlayerPlay;
import app.player.PlayerPrevious;
import app.player.PlayerStop;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CallbackAdapter implements Function0 {
    /**
     * Picks the branch in invoke and never changes. Any value outside 0–23, such as 24 or -1,
     * lands in the default branch and sends CtaAction.
     */
    public final int variant;
    /**
     * This is a raw Function1, so the compiler doesn't check what the receiver expects. The
     * receiver must accept the type its variant sends: String, Boolean, SelectRating or an action
     * object. Its return value is discarded.
     */
    public final Function1 callback;

    /**
     * The variant isn't checked here. An unknown number only shows its effect when invoke falls
     * through to the default branch.
     */
    public CallbackAdapter(Function1 callback, int variant) {
        this.variant = variant;
        this.callback = callback;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Each variant passes a fixed value to the callback.
        switch (this.variant) {
            // Variants 0 and 1 send the same string literal, so the receiver can't tell them
            // apart.
            case 0:
                this.callback.invoke("");
                return Unit.INSTANCE;
            case 1:
                this.callback.invoke("");
                return Unit.INSTANCE;
            case 2:
                // The star count is the variant minus one. Variant 2 sends 1 star and variant 6
                // sends 5. For example, variant 4 sends 3 stars. A new SelectRating is created on
                // every click.
                this.callback.invoke(new SelectRating(1));
                return Unit.INSTANCE;
            case 3:
                this.callback.invoke(new SelectRating(2));
                return Unit.INSTANCE;
            case 4:
                this.callback.invoke(new SelectRating(3));
                return Unit.INSTANCE;
            case 5:
                this.callback.invoke(new SelectRating(4));
                return Unit.INSTANCE;
            case 6:
                this.callback.invoke(new SelectRating(5));
                return Unit.INSTANCE;
            case 7:
                this.callback.invoke(SubmitFeedback.INSTANCE);
                return Unit.INSTANCE;
            // Variants 8 and 9 send channel ids as plain String values, the same type that
            // variants 0 and 1 send.
            case 8:
                this.callback.invoke("messages_channel_id");
                return Unit.INSTANCE;
            case 9:
                this.callback.invoke("calls_channel_id");
                return Unit.INSTANCE;
            // Boolean.TRUE and Boolean.FALSE are the shared boxed constants, so no new Boolean is
            // allocated here.
            case 10:
                this.callback.invoke(Boolean.TRUE);
                return Unit.INSTANCE;
            case 11:
                this.callback.invoke(Boolean.FALSE);
                return Unit.INSTANCE;
            // From here on, each branch passes an existing INSTANCE instead of building a new
            // object as the rating branches do.
            case 12:
                this.callback.invoke(CallsFilterAll.INSTANCE);
                return Unit.INSTANCE;
            case 13:
                this.callback.invoke(CallsFilterMissed.INSTANCE);
                return Unit.INSTANCE;
            case 14:
                this.callback.invoke(SaveContact.INSTANCE);
                return Unit.INSTANCE;
            case 15:
                this.callback.invoke(ContactDelete.INSTANCE);
                return Unit.INSTANCE;
            case 16:
                this.callback.invoke(ContactShare.INSTANCE);
                return Unit.INSTANCE;
            case 17:
                this.callback.invoke(ClearCallLog.INSTANCE);
                return Unit.INSTANCE;
            case 18:
                this.callback.invoke(PlayerPlay.INSTANCE);
                return Unit.INSTANCE;
            case 19:
                this.callback.invoke(PlayerPause.INSTANCE);
                return Unit.INSTANCE;
            case 20:
                this.callback.invoke(PlayerStop.INSTANCE);
                return Unit.INSTANCE;
            case 21:
                this.callback.invoke(ExtraCallOption.INSTANCE);
                return Unit.INSTANCE;
            case 22:
                this.callback.invoke(PlayerNext.INSTANCE);
                return Unit.INSTANCE;
            case 23:
                this.callback.invoke(PlayerPrevious.INSTANCE);
                return Unit.INSTANCE;
            default:
                this.callback.invoke(CtaAction.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
