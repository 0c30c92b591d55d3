package app.media;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import app.state.LoadState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Screens of the home graph drawn with the participants' and call-log destinations' composers. */
public final class ParticipantsComposables {
    private ParticipantsComposables() {}

    /**
     * The group's participants (NavRouteContent kind 4): app.messages.GroupInfoScreen. The composer
     * and flags come first here; participants is the view model's state whose value comes as state
     * (ParticipantsViewModel holds one state under both names), so the screen reads it once.
     */
    public static void participantsScreen(int changed, Composer composer, MutableState participants, LoadState state,
            Function0 onBack, Function1 onOpen) {
        app.messages.GroupInfoScreenKt.GroupInfoScreen(state, onBack, onOpen, composer, changed);
    }
}
