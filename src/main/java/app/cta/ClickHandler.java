/*
 * Holds one of several click actions, picked by kind, with three untyped slots whose meaning
 * depends on that kind; invoke casts the slots and runs the action. Kinds 0 and 1 launch tracking
 * coroutines for a RephraseViewModel. Kind 2 routes a play control by playback state. Kind 3
 * applies a speed and clears a flag. Any higher kind submits two text states to a two-argument
 * callback.
 */
package app.cta;

import androidx.compose.runtime.MutableState;

import kotlinx.coroutines.CoroutineScope;
import app.coroutines.CoroutineLauncher;
import app.player2.PlaybackEnded;
import app.player2.PlaybackPaused;
import app.player2.PlaybackPlaying;
import app.player2.PlaybackReady;
import app.player2.PlaybackSpeed;
import app.player2.PlaybackState;
import androidx.compose.ui.text.input.TextFieldValue;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ClickHandler implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public ClickHandler(int i, Object obj, Object obj2, Object obj3, boolean z) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    /**
     * Unlike the other constructor, this one stores its second argument in third and its third in
     * second, so callers must match each kind's slot use to the constructor they pick.
     */
    public ClickHandler(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.first = obj;
        this.third = obj2;
        this.second = obj3;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((MutableState) this.third).setValue(Boolean.TRUE);
                RephraseViewModel rephraseViewModel = (RephraseViewModel) this.second;
                TrackFeedbackPageViewed block = new TrackFeedbackPageViewed(rephraseViewModel, null);
                // The flag in third is set to true before the tracking coroutine is launched on
                // the scope in first.
                CoroutineLauncher.launch((CoroutineScope) this.first, null, null, block, 3);
                break;
            case 1:
                Generated generatedHolder = null;
                RephraseViewModel rephraseViewModel2 = (RephraseViewModel) this.second;
                TrackRephraseCtaClicked block2 = new TrackRephraseCtaClicked(rephraseViewModel2, null);
                CoroutineLauncher.launch((CoroutineScope) this.first, null, null, block2, 3);
                // The ui state is read only after the click is tracked. Only a Generated state
                // with a non-null message reaches the callback, so a click in any other state is
                // tracked and does nothing else.
                Object obj = rephraseViewModel2.getUiState().getValue();
                if (obj instanceof Generated) {
                    generatedHolder = (Generated) obj;
                }
                if (generatedHolder != null) {
                    String str = generatedHolder.getRephrasedMessage();
                    if (str != null) {
                        ((Function1) this.third).invoke(str);
                    }
                }
                break;
            case 2:
                PlaybackState playbackState = (PlaybackState) this.first;
                Function0 function0 = (Function0) this.third;
                // Ready, Paused and Ended all run the callback in third, Playing runs the one in
                // second, and any other state does nothing.
                if (playbackState instanceof PlaybackReady) {
                    function0.invoke();
                } else if (playbackState instanceof PlaybackPlaying) {
                    ((Function0) this.second).invoke();
                } else if (playbackState instanceof PlaybackPaused) {
                    function0.invoke();
                } else if (playbackState instanceof PlaybackEnded) {
                    function0.invoke();
                }
                break;
            // The speed reaches the callback before the flag in third is cleared.
            case 3:
                ((Function1) this.first).invoke((PlaybackSpeed) this.second);
                ((MutableState) this.third).setValue(Boolean.FALSE);
                break;
            default:
                // Every kind above 3 ends here. Both states are read at click time, and the string
                // from third and the field text from second are passed to first in that order.
                String str2 = (String) ((MutableState) this.third).getValue();
                String text = ((TextFieldValue) ((MutableState) this.second).getValue()).getText();
                ((Function2) this.first).invoke(str2, text);
                break;
        }
        return Unit.INSTANCE;
    }
}
