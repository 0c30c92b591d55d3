/*
 * Replays a RouteBuilder.AudioPlayerControls call later, needing only a Composer, by holding every
 * argument of the original call. invoke casts its first argument to Composer and checks that the
 * second is a non-null Integer without using its value. It then passes changedFlags, adjusted
 * through h0.d_2.d0, as the flag argument of the controls.
 */
package app.player2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.List;

import app.media.RouteBuilder;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PlayerScreen implements Function2 {
    public final Modifier modifier;
    public final PlaybackState state;
    public final PlaybackSpeed speed;
    public final List speeds;
    public final Function0 onPlay;
    public final Function0 onPause;
    public final Function1 onSpeedSelected;
    public final Function1 onSeek;
    /**
     * Flag bits from the original call. Every replay reuses them unchanged, so each replay starts
     * from the same value.
     */
    public final int changedFlags;

    public PlayerScreen(Modifier modifier, PlaybackState playbackState, PlaybackSpeed playbackSpeed, List list, Function0 function0, Function0 function02, Function1 function1, Function1 function12, int i) {
        this.modifier = modifier;
        this.state = playbackState;
        this.speed = playbackSpeed;
        this.speeds = list;
        this.onPlay = function0;
        this.onPause = function02;
        this.onSpeedSelected = function1;
        this.onSeek = function12;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int i = this.changedFlags;
        // Recomposes the controls with the forced-change flag set
        int iD0 = h0.d_2.d0(i | 1);
        RouteBuilder.AudioPlayerControls(this.modifier, this.state, this.speed, this.speeds, this.onPlay, this.onPause, this.onSpeedSelected, this.onSeek, composer, iD0);
        return Unit.INSTANCE;
    }
}
