/*
 * A Compose content lambda that captures the arguments for one of two screens and replays them on
 * each composition. The kind field, fixed by whichever constructor ran, picks the route. Kind 0
 * calls MediaHelpers.PlayerControls with a progress value, speed, chapter list, four no-argument
 * callbacks, two one-argument callbacks and a modifier. Any other kind calls
 * RouteBuilder.VideoPlayerScreen with a name, an ExoPlayer, a player2 speed, a PlaybackState,
 * chapters and callbacks.
 */
package app.player;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.media3.exoplayer.ExoPlayer;

import app.media.MediaHelpers;
import app.media.RouteBuilder;
import app.player2.PlaybackState;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PlayerComposable implements Function2 {
	public final Function0 callbackG;
	public final Function1 callbackF;
    public final int kind;
	/**
	 * These generic slots hold different types per kind. For kind 0 they are progress, speed, a
	 * callback and a modifier, and for kind 1 they are name, player, speed and state, so each
	 * branch casts them back.
	 */
	public final Object first;
	public final Object second;
	public final Object third;
	public final Object extra;
	public final List items;
	public final Function0 callbackC;
	public final Function0 callbackD;
	public final Function1 callbackE;
    public final int changed;

	public PlayerComposable(PlaybackProgress progress, PlaybackSpeed speed, List chapters, Function0 callbackC, Function0 callbackD, Function0 callbackG, Function0 callbackB, Function1 callbackE, Function1 callbackF, Modifier modifier, int changed) {
        this.kind = 0;
		this.first = progress;
		this.second = speed;
		this.items = chapters;
		this.callbackC = callbackC;
		this.callbackD = callbackD;
		this.callbackG = callbackG;
		// callbackB is kept in third, not in a callback field, and comes back out as the seventh
		// argument to PlayerControls.
		this.third = callbackB;
		this.callbackE = callbackE;
		this.callbackF = callbackF;
		this.extra = modifier;
		this.changed = changed;
    }

	@Override
	public final Object invoke(Object p0, Object p1) {
        switch (kind) {
            case 0:
                Composer p2 = (Composer) p0;
                ((Number) p1).intValue();
                // The stored changed value with bit 0 set is passed through h0.d_2.d0 and handed
                // to the screen. For example, 4 becomes 5 before that call.
                int changed1 = h0.d_2.d0(changed | 1);
                MediaHelpers.PlayerControls(((PlaybackProgress) first),
                        (PlaybackSpeed) second,
                        items,
                        ((Function0) callbackC),
                        (Function0) callbackD,
                        (Function0) callbackG,
                        ((Function0) third),
                        (Function1) callbackE,
                        (Function1) callbackF, ((Modifier) extra), p2, changed1);
                return Unit.INSTANCE;
            // Any kind other than 0 lands here. Only the second constructor sets a different kind,
            // namely 1.
            default:
                Composer p22 = (Composer) p0;
                ((Number) p1).intValue();
                int asInt = h0.d_2.d0(changed | 1);
                String str = ((String) first);
                ExoPlayer player = (ExoPlayer) second;
                app.player2.PlaybackSpeed speed = (app.player2.PlaybackSpeed) third;
                PlaybackState state = (PlaybackState) extra;
                List chapters = items;
                Function0 callbackC = this.callbackC;
                Function0 callbackD = this.callbackD;
                Function1 callbackE = this.callbackE;
                RouteBuilder.VideoPlayerScreen(str, player, speed, state, chapters, callbackC, callbackD, callbackE, ((Function1) this.callbackF), ((Function0) this.callbackG), p22, asInt);
                return Unit.INSTANCE;
        }
    }

	/**
	 * The argument order differs from the first constructor; callbacks land in the same named
	 * fields but are handed to VideoPlayerScreen in that route's order.
	 */
	public PlayerComposable(String name, ExoPlayer player, app.player2.PlaybackSpeed speed, PlaybackState state, List chapters, Function0 callbackC, Function0 callbackD, Function1 callbackE, Function1 callbackF, Function0 callbackG, int changed) {
        this.kind = 1;
		this.first = name;
		this.second = player;
		this.third = speed;
		this.extra = state;
		this.items = chapters;
		this.callbackC = callbackC;
		this.callbackD = callbackD;
		this.callbackE = callbackE;
		this.callbackF = callbackF;
		this.callbackG = callbackG;
		this.changed = changed;
    }
}
